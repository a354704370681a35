// Stand-in for Minecraft's RegistryEntry (class_6880); not the game's code.
package net.minecraft;

public final class class_6880<T> {
    private final class_5321<T> key;
    private final T value;

    public class_6880(class_5321<T> key, T value) { this.key = key; this.value = value; }
    public boolean method_40225(class_5321<T> k) { return key.equals(k); }
    public T comp_349() { return value; }
}
