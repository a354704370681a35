// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest player its predicate accepts; not the game's code.
package net.minecraft;

import java.util.Comparator;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final boolean checkVisibility;
    private final Predicate<class_1309> predicate;
    private class_1309 found;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, Predicate<class_1309> predicate) { this.mob = mob; this.targetClass = targetClass; this.checkVisibility = checkVisibility; this.predicate = predicate; }
    @Override public boolean method_6264() {
        if (mob.method_5968() != null) return false;
        class_1324 range = mob.method_5996(class_5134.field_23717);
        double max = range == null ? 16.0 : range.method_6194();
        found = mob.method_37908().method_18456().stream()
                .filter(p -> targetClass.isInstance(p) && p.method_5805() && !p.method_7337() && !p.method_7325())
                .filter(p -> mob.method_5858(p) <= max * max && predicate.test(p) && (!checkVisibility || mob.method_6057(p)))
                .min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return found != null;
    }
    /**
     * Returns false, so the goal stops right after the start that set the target; Minecraft's goal
     * keeps running while the target stays valid.
     */
    @Override public boolean method_6266() { return false; }
    @Override public void method_6269() { mob.method_5980(found); }
}
