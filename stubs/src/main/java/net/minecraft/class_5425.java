// Stand-in for Minecraft's ServerWorldAccess (class_5425); not the game's code.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_5425 extends class_1922 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);
    List<? extends class_1657> method_18456();
    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate);
}
