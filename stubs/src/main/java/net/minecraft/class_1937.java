// Stand-in for Minecraft's World (class_1937): blocks, block entities, entities, recorded sounds; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, new class_2960("overworld"));
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final class_5321<class_1937> key;
    private final Map<Long, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();

    protected class_1937(class_5321<class_1937> key, boolean isClient) { this.key = key; this.field_9236 = isClient; }

    private static long pack(class_2338 p) { return ((long) p.method_10263() & 0x3FFFFFF) << 38 | ((long) p.method_10260() & 0x3FFFFFF) << 12 | (p.method_10264() & 0xFFF); }
    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pack(pos), class_2246.field_10124.method_9564()); }
    @Override public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    /**
     * The flags are ignored here, so there are no neighbor updates, no onBlockAdded call and no
     * client sync as in vanilla.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        if (state.method_26215()) blocks.remove(pack(pos)); else blocks.put(pack(pos), state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) blockEntities.put(pos, provider.method_10123(pos, state));
            old.method_26204().method_9536(old, this, pos, state, false);
        }
        return true;
    }

    public class_5321<class_1937> method_27983() { return key; }
    public boolean method_8608() { return field_9236; }
    public class_5819 method_8409() { return field_9229; }
    public MinecraftServer method_8503() { return null; }
    /**
     * These go through the server here, whereas vanilla World holds its own registry manager and
     * reads game rules from its properties.
     */
    public class_5455 method_30349() { return method_8503().method_30611(); }
    public class_1928 method_8450() { return method_8503().method_3767(); }

    public boolean method_8649(class_1297 entity) { entity.setWorld(this); entities.add(entity); return true; }
    void removeEntity(class_1297 entity) { entities.remove(entity); }
    public List<class_1297> getEntities() { return List.copyOf(entities); }
    public List<? extends class_1657> method_18456() { return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList(); }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        // Only each entity's position is tested against the box, while vanilla tests whether its
        // bounding box overlaps it.
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.method_1008(e.method_23317(), e.method_23318(), e.method_23321()) && predicate.test(e)).toList();
    }
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        return method_18456().stream().filter(p -> !p.method_7325() && !(ignoreCreative && p.method_7337()))
                .filter(p -> maxDistance < 0 || p.method_5649(x, y, z) < maxDistance * maxDistance)
                .min(Comparator.comparingDouble(p -> p.method_5649(x, y, z))).orElse(null);
    }
    /**
     * The sound is recorded, not played, and the excluded player makes no difference.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(new PlayedSound(pos, sound, category, volume, pitch)); }

    public record PlayedSound(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
}
