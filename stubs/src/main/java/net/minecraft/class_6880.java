// Stand-in for Minecraft's RegistryEntry (class_6880); not the game's code.
package net.minecraft;

public final class class_6880<T> {
    private final class_5321<T> key;

    public class_6880(class_5321<T> key, T value) { this.key = key; }
    public boolean method_40225(class_5321<T> k) { return key.equals(k); }
}
