// Stand-in for Minecraft's ItemGroup (class_1761) and its builder; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entries;

    protected class_1761(class_7913 b) { displayName = b.displayName; icon = b.icon; entries = b.entries; }
    public class_2561 method_7737() { return displayName; }
    /**
     * The supplier runs on every call here, while vanilla builds the icon once and caches it.
     */
    public class_1799 method_7747() { return icon.get(); }
    public List<class_1799> method_45414() {
        List<class_1799> out = new ArrayList<>();
        entries.accept(new class_8128(), item -> out.add(new class_1799(item)));
        return out;
    }

    public static class class_8128 {}
    public interface class_7704 { void method_45421(class_1935 item); }
    public interface class_7914 { void accept(class_8128 displayContext, class_7704 entries); }

    public static class class_7913 {
        class_2561 displayName;
        Supplier<class_1799> icon = () -> class_1799.field_8037;
        class_7914 entries = (c, e) -> {};

        public class_7913 method_47321(class_2561 name) { displayName = name; return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }
}
