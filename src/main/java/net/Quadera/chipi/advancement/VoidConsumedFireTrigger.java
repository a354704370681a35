/*
 * Trigger for the chipi:void_consumed_fire criterion. Its conditions keep only the player
 * predicate, and each trigger call passes a test that accepts them all.
 */
package net.Quadera.chipi.advancement;

import com.google.gson.JsonObject;

import net.minecraft.class_184;
import net.minecraft.class_195;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4558;
import net.minecraft.class_5257;
import net.minecraft.class_5258;

public class VoidConsumedFireTrigger extends class_4558<VoidConsumedFireTrigger.Conditions> {
    public static final class_2960 ID = new class_2960("chipi", "void_consumed_fire");

    @Override
    public class_2960 method_794() { return ID; }

    @Override
    protected Conditions method_27854(
            JsonObject json,
            class_5258 player,
            class_5257 predicate
    ) {
        // The parse ignores the JSON object and the predicate argument, so extra fields in a
        // criterion using this id have no effect.
        return new Conditions(player);
    }

    public void trigger(class_3222 player) {
        this.method_22510(player, conditions -> true);
    }
    @Override
    public class_184 method_795(JsonObject obj, class_5257 p) {
        return super.method_27853(obj, p);
    }
    public static class Conditions extends class_195 {
        public Conditions(class_5258 player) {
            // Ties the conditions to this trigger's ID.
            super(VoidConsumedFireTrigger.ID, player);
        }
    }
}
