// Stand-in for Minecraft's Criterion (class_179); not the game's code.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_179<T extends class_184> {
    class_2960 method_794();
    class_184 method_795(JsonObject obj, class_5257 predicateDeserializer);
}
