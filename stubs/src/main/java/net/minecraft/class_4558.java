// Stand-in for Minecraft's AbstractCriterion (class_4558): trigger records (criterion id, player) when the predicate accepts the conditions.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_195> implements class_179<T> {
    public static final List<Map.Entry<class_2960, class_3222>> TRIGGERED = new ArrayList<>();

    protected abstract T method_27854(JsonObject obj, class_5258 player, class_5257 predicateDeserializer);
    public T method_27853(JsonObject obj, class_5257 predicateDeserializer) { return method_27854(obj, class_5258.field_24388, predicateDeserializer); }
    @SuppressWarnings("unchecked")
    protected void method_22510(class_3222 player, Predicate<T> predicate) {
        // Tests one condition parsed from empty JSON; the game tests each condition held by the
        // player's listening advancements.
        T conditions = (T) method_795(new JsonObject(), new class_5257());
        if (predicate.test(conditions)) TRIGGERED.add(Map.entry(method_794(), player));
    }
}
