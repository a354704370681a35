/*
 * Criterion trigger identified as chipi:portal_activated. Its conditions hold only the player
 * predicate, so trigger(player) satisfies every listening condition for that player.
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

public class PortalActivatedTrigger
        extends class_4558<PortalActivatedTrigger.Conditions> {

    public static final class_2960 ID =
            new class_2960("chipi", "portal_activated");

    @Override
    public class_2960 method_794() {
        return ID;
    }

    /**
     * The JSON body and the extra predicate are ignored; only the player predicate is kept.
     */
    @Override
    public Conditions method_27854(
            JsonObject json,
            class_5258 player,
            class_5257 predicate
    ) {
        return new Conditions(player);
    }

    public void trigger(class_3222 player) {
        // The test accepts every condition, since the conditions carry no data beyond the player.
        this.method_22510(player, conditions -> true);
    }

    @Override
    public class_184 method_795(JsonObject obj, class_5257 p) {
        return super.method_27853(obj, p);
    }

    public static class Conditions extends class_195 {
        public Conditions(class_5258 player) {
            super(PortalActivatedTrigger.ID, player);
        }
    }
}
