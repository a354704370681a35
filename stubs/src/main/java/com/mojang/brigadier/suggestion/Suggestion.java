// Small working replacement for Mojang Brigadier's Suggestion; not the real library.
package com.mojang.brigadier.suggestion;

public record Suggestion(String text) {
    public String getText() { return text; }
}
