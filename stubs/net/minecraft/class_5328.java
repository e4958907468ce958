/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ItemUsage. */
public class class_5328 {
    /** Takes one from the held stack and gives the output: in its place when the stack is used up, else beside it (a creative player keeps the stack). */
    public static class_1799 method_30012(class_1799 inputStack, class_1657 player, class_1799 outputStack) {
        boolean creative = player.method_7337();
        if (creative) return inputStack;
        inputStack.method_7934(1);
        if (inputStack.method_7960()) return outputStack;
        player.inventory.add(outputStack);
        return inputStack;
    }
}
