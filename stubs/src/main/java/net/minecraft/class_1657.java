// Stand-in for Minecraft's PlayerEntity (class_1657); not the game's code.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    protected class_1934 gameMode = class_1934.field_9215;
    public final List<String> messages = new ArrayList<>();

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        method_5826(profile.getId());
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0.0F);
    }

    public void method_6043() { class_243 v = method_18798(); method_18800(v.field_1352, 0.42, v.field_1350); field_6007 = true; }
    public GameProfile method_7334() { return profile; }
    @Override public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }
    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public class_1702 method_7344() { return hungerManager; }
    public boolean method_7337() { return gameMode == class_1934.field_9220; }
    public boolean method_7325() { return gameMode == class_1934.field_9219; }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message.getString()); }
    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }
    /**
     * The throwRandomly flag is ignored and the item gets no velocity; Minecraft throws it.
     */
    public class_1542 method_7328(class_1799 stack, boolean throwRandomly) {
        class_1542 item = new class_1542(world, method_23317(), method_23318() + 1.3, method_23321(), stack.method_7972());
        stack.method_7939(0);
        world.method_8649(item);
        return item;
    }
    @Override public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.field_7544.get(0); }
    @Override public void method_6122(class_1268 hand, class_1799 stack) { if (hand == class_1268.field_5808) inventory.field_7547.set(inventory.field_7545, stack); else inventory.field_7544.set(0, stack); }
    @Override public Iterable<class_1799> method_5661() { return inventory.field_7548; }
    /**
     * Empty here, so a dead player stays in the world with its items; Minecraft's player death
     * drops the inventory unless it is kept.
     */
    @Override public void method_6078(class_1282 source) {}
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(this, world, hand, entity, new class_3966(entity));
        return result != class_1269.field_5811 ? result : entity.method_5688(this, hand);
    }
}
