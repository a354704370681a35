// Stand-in for SpongePowered Mixin's @Shadow; not the real library.
package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Shadow {
}
