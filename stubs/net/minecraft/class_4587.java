/* Stand-in for the host (Minecraft 1.20.1): records what would be drawn; nothing is drawn. */
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/** MatrixStack: a stack of translations and scales. */
public class class_4587 {
    private final Deque<double[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new double[]{0, 0, 0, 1, 1, 1});
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        double[] top = stack.peek();
        top[0] += x * top[3];
        top[1] += y * top[4];
        top[2] += z * top[5];
    }

    public void method_22905(float x, float y, float z) {
        double[] top = stack.peek();
        top[3] *= x;
        top[4] *= y;
        top[5] *= z;
    }

    public double[] peek() {
        return stack.peek();
    }
}
