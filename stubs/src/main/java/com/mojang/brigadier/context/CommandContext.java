// Small working replacement for Mojang Brigadier's CommandContext; not the real library.
package com.mojang.brigadier.context;

import java.lang.invoke.MethodType;
import java.util.Map;

public record CommandContext<S>(S source, String input, Map<String, Object> arguments) {
    public S getSource() { return source; }
    public String getInput() { return input; }

    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        Class<?> boxed = clazz.isPrimitive() ? MethodType.methodType(clazz).wrap().returnType() : clazz;
        if (!boxed.isInstance(value)) throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
        return (V) value;
    }
}
