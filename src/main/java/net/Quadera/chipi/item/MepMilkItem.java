/*
 * Drinking this item to the end gives the user a blessing effect for 5 to 10 seconds, applied only
 * on the server. A player who is not in creative mode gets an empty bucket in place of the stack.
 */
package net.Quadera.chipi.item;

import net.Quadera.chipi.effect.ModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;

public class MepMilkItem extends class_1792 {

    public MepMilkItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 32;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!world.field_9236) {
            // 5 to 10 seconds of blessing
            int randomSeconds = 5 + world.field_9229.method_43048(6);
            // nextInt(6) yields 0 to 5, so a roll of 3 gives 8 seconds, which at 20 ticks per
            // second is 160 ticks.
            int durationTicks = randomSeconds * 20;

            user.method_6092(new class_1293(ModEffects.CHIPI_BLESSING, durationTicks, 0));
        }

        if (user instanceof class_1657 player && !player.method_31549().field_7477) {
            return new class_1799(class_1802.field_8550);
        }

        return stack;
    }
}
