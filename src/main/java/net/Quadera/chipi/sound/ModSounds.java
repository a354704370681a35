/*
 * Registers two sound events in the game's sound registry under the chipi namespace. Each constant
 * holds the registered event, and registration runs when the class is initialised.
 */
package net.Quadera.chipi.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 MEP_MILK = register("entity.mep.milk");
    public static final class_3414 PLAYER_MILK_SONG = register("player_milk_song");

    private static class_3414 register(String id) {
        class_2960 identifier = new class_2960("chipi", id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
    /**
     * Has no body: calling it forces the class to load, which runs the static initialisers above
     * and so performs the registration.
     */
    public static void register() {}
}
