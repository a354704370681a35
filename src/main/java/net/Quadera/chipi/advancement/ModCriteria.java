/*
 * Holds the four custom trigger instances, each passed once through class_174.method_767 when this
 * class is first loaded.
 */
package net.Quadera.chipi.advancement;

import net.minecraft.class_174;

public class ModCriteria {

    public static final PortalActivatedTrigger PORTAL_ACTIVATED =
            class_174.method_767(new PortalActivatedTrigger());

    public static final PortalDestroyedTrigger PORTAL_DESTROYED =
            class_174.method_767(new PortalDestroyedTrigger());
    public static final VoidConsumedTrigger VOID_CONSUMED_TRIGGER =
            class_174.method_767(new VoidConsumedTrigger());
    public static final VoidConsumedFireTrigger VOID_CONSUMED_FIRE_TRIGGER =
            class_174.method_767(new VoidConsumedFireTrigger());
    /**
     * Has no body; calling it only forces the static fields above to be initialized.
     */
    public static void register() {}
}
