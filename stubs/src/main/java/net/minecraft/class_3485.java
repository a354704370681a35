// Stand-in for Minecraft's StructureTemplateManager (class_3485): loads data/<ns>/structures/<path>.nbt (gzipped NBT) from the classpath; not the game's code.
package net.minecraft;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

public class class_3485 {
    private final Map<class_2960, Optional<class_3499>> templates = new HashMap<>();

    public Optional<class_3499> method_15094(class_2960 id) { return templates.computeIfAbsent(id, this::load); }

    @SuppressWarnings("unchecked")
    private Optional<class_3499> load(class_2960 id) {
        String path = "data/" + id.method_12836() + "/structures/" + id.method_12832() + ".nbt";
        try (InputStream raw = class_3485.class.getClassLoader().getResourceAsStream(path)) {
            if (raw == null) return Optional.empty();
            DataInputStream in = new DataInputStream(new GZIPInputStream(raw));
            in.readByte();
            in.readUTF();
            Map<String, Object> root = (Map<String, Object>) read(in, 10);
            List<Integer> size = (List<Integer>) root.get("size");
            List<class_2680> palette = new ArrayList<>();
            // Only a single "palette" list is read; the game also accepts files that hold a
            // "palettes" list instead.
            for (Object o : (List<Object>) root.get("palette")) {
                Map<String, Object> entry = (Map<String, Object>) o;
                class_2248 block = class_7923.field_41175.method_10223(new class_2960((String) entry.get("Name")));
                class_2680 state = (block == null ? class_2246.field_10124 : block).method_9564();
                for (Map.Entry<String, Object> p : ((Map<String, Object>) entry.getOrDefault("Properties", Map.of())).entrySet()) state = state.withParsed(p.getKey(), (String) p.getValue());
                palette.add(state);
            }
            Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
            for (Object o : (List<Object>) root.get("blocks")) {
                Map<String, Object> b = (Map<String, Object>) o;
                List<Integer> pos = (List<Integer>) b.get("pos");
                // Each block's "nbt" data and the root's "entities" list are ignored here; the
                // game keeps both in the template.
                blocks.put(new class_2338(pos.get(0), pos.get(1), pos.get(2)), palette.get((Integer) b.get("state")));
            }
            return Optional.of(new class_3499(new class_2382(size.get(0), size.get(1), size.get(2)), blocks));
        } catch (IOException e) {
            // A read error is thrown here; the game logs it and returns an empty Optional.
            throw new UncheckedIOException("Could not read structure " + path, e);
        }
    }

    private static Object read(DataInputStream in, int type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 7: { byte[] a = new byte[in.readInt()]; in.readFully(a); return a; }
            case 8: return in.readUTF();
            case 9: { int t = in.readByte(), n = in.readInt(); List<Object> l = new ArrayList<>(); for (int i = 0; i < n; i++) l.add(read(in, t)); return l; }
            case 10: { Map<String, Object> m = new HashMap<>(); for (int t; (t = in.readByte()) != 0; ) m.put(in.readUTF(), read(in, t)); return m; }
            case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return a; }
            case 12: { long[] a = new long[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readLong(); return a; }
            default: throw new IOException("Bad NBT tag " + type);
        }
    }
}
