/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Item. */
public class class_1792 implements class_1935 {
    private final int maxCount;
    private final int maxDamage;
    @Nullable
    private final class_1792 recipeRemainder;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.recipeRemainder = settings.recipeRemainder;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return maxCount;
    }

    public int method_7841() {
        return maxDamage;
    }

    @Nullable
    public class_1792 method_7858() {
        return recipeRemainder;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    /** The block the player looks at, within 5 blocks of the eyes. */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        float pitch = player.method_36455() * 0.017453292F, yaw = -player.method_36454() * 0.017453292F;
        class_243 eye = new class_243(player.method_23317(), player.method_23320(), player.method_23321());
        class_243 look = new class_243(class_3532.method_15374(yaw) * class_3532.method_15362(pitch), -class_3532.method_15374(pitch), class_3532.method_15362(yaw) * class_3532.method_15362(pitch));
        return class_3959.raycast(world, eye, eye.method_1019(look.method_1021(5.0)), fluidHandling);
    }

    @Override
    public String toString() {
        // Gives the full registry id, namespace included; Minecraft's Item.toString gives only the
        // path.
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Settings. */
    public static class class_1793 {
        public int maxCount = 64;
        public int maxDamage;
        @Nullable
        public class_1792 recipeRemainder;

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }
}
