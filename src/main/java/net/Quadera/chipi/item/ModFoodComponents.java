package net.Quadera.chipi.item;

import net.minecraft.class_4174;

public class ModFoodComponents {

    public static final class_4174 NUT = new class_4174.class_4175()
            .method_19238(4)
            .method_19237(0.3f)
            .method_19241()        // Eats faster, like a carrot or potato
            .method_19242();

    /**
     * MEP_MILK and PLAYER_MILK use identical builder calls, so any difference in behaviour comes
     * from their item classes.
     */
    public static final class_4174 MEP_MILK = new class_4174.class_4175()
            .method_19240()
            .method_19242();

    public static final class_4174 PLAYER_MILK = new class_4174.class_4175()
            .method_19240()                  // lets you use it even when full
            .method_19242();
}
