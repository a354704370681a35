// Stand-in for Minecraft's MobEntityRenderer (class_909); renders nothing; not the game's code.
package net.minecraft;

public abstract class class_909<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {
    public class_909(class_5617.class_5618 ctx, M model, float shadowRadius) { super(ctx, model, shadowRadius); }
    @Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { method_4072(entity, yaw, tickDelta, matrices, vertexConsumers, light); }
    public void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}
}
