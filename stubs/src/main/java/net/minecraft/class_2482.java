// Stand-in for Minecraft's SlabBlock (class_2482), waterloggable; not the game's code.
package net.minecraft;

import java.util.List;

public class class_2482 extends class_2248 {
    public class_2482(class_4970.class_2251 settings) { super(settings); }
    /**
     * Only waterlogged here; the game's slab block also has a type property.
     */
    @Override List<class_2769<?>> properties() { return List.of(class_2741.field_12508); }
}
