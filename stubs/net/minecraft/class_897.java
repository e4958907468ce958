/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.*;
import java.util.function.*;
import java.util.stream.Stream;
import org.jetbrains.annotations.Nullable;

public abstract class class_897<T extends class_1297> {
    public float field_4673;  // EntityRenderer.shadowRadius
    protected class_897(class_5617.class_5618 ctx) {  }
    public abstract class_2960 method_3931(T entity);  // EntityRenderer.getTexture
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {  }  // EntityRenderer.render
}
