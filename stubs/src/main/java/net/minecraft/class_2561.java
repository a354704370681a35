// Stand-in for Minecraft's Text (class_2561): a literal or a translation key; not the game's code.
package net.minecraft;

public final class class_2561 {
    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public static class_2561 method_43470(String literal) { return new class_2561(literal, false); }
    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
    public boolean isTranslatable() { return translatable; }
    /**
     * A translatable text gives its key here, not the translated string the game gives.
     */
    public String getString() { return text; }
    @Override public String toString() { return text; }
}
