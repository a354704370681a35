/*
 * A drinkable item that gives the pregnant effect for PregnantEffect.TOTAL_DURATION and plays a
 * song at the drinker's position. Use is refused while that effect is already active; otherwise
 * the drinking use starts. When drinking finishes, a player gets an empty bucket back.
 */
package net.Quadera.chipi.item;

import net.Quadera.chipi.effect.ModEffects;
import net.Quadera.chipi.effect.PregnantEffect;
import net.Quadera.chipi.sound.ModSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3419;
import net.minecraft.class_5328;

public class PlayerMilkItem extends class_1792 {
    public PlayerMilkItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (user.method_6059(ModEffects.PREGNANT)) {
            if (!world.field_9236) {
                // Sent only on the server, and the true flag puts the text in the action bar
                // rather than in chat.
                user.method_7353(class_2561.method_43470("You already feel something growing..."), true);
            }
            // Failing here leaves the stack untouched and no drinking starts.
            return class_1271.method_22431(stack);
        }

        user.method_6019(hand); // begin using item
        return class_1271.method_22428(stack);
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
        if (!world.field_9236 && user instanceof class_1657 player) {
            player.method_6092(new class_1293(ModEffects.PREGNANT, PregnantEffect.TOTAL_DURATION, 0, false, true)); // 10 mins
            world.method_8396(null, player.method_24515(), ModSounds.PLAYER_MILK_SONG, class_3419.field_15248, 1.0f, 1.0f);
        }

        if (user instanceof class_1657 player) {
            // The exchange helper shrinks the stack and hands over a bucket, and it leaves the
            // stack as it is in creative mode.
            return class_5328.method_30012(stack, player, new class_1799(class_1802.field_8550));
        }

        return stack;
    }

}
