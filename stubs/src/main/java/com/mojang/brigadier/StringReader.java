// Small working replacement for Mojang Brigadier's StringReader; not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }
    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead(int length) { return cursor + length <= string.length(); }
    public boolean canRead() { return canRead(1); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    public void skipWhitespace() { while (canRead() && Character.isWhitespace(peek())) skip(); }
    public String getRemaining() { return string.substring(cursor); }

    private String readWhile(String chars) {
        int start = cursor;
        while (canRead() && chars.indexOf(peek()) >= 0) skip();
        return string.substring(start, cursor);
    }
    public String readUnquotedString() { return readWhile("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_-.+"); }

    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        String n = readWhile("0123456789-.");
        if (n.isEmpty()) throw new CommandSyntaxException("Expected integer");
        try { return Integer.parseInt(n); } catch (NumberFormatException e) { cursor = start; throw new CommandSyntaxException("Invalid integer '" + n + "'"); }
    }

    public boolean readBoolean() throws CommandSyntaxException {
        int start = cursor;
        // Only an unquoted word is read; Brigadier's readBoolean also accepts a quoted true or
        // false.
        String v = readUnquotedString();
        if (v.equals("true") || v.equals("false")) return v.equals("true");
        cursor = start;
        throw new CommandSyntaxException(v.isEmpty() ? "Expected bool" : "Invalid bool, expected true or false but found '" + v + "'");
    }
}
