/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** WorldView. */
public interface class_4538 extends class_1922 {
    boolean method_8608();

    class_2874 method_8597();

    class_6880<class_1959> method_23753(class_2338 pos);

    int method_8314(class_1944 type, class_2338 pos);

    default int method_22346(class_2338 pos, int ambientDarkness) {
        return Math.max(method_8314(class_1944.field_9284, pos) - ambientDarkness, method_8314(class_1944.field_9282, pos));
    }

    default int method_22339(class_2338 pos) {
        return method_22346(pos, 0);
    }

    default boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    default int method_8615() {
        return 63;
    }

    /**
     * Fixed at -64 in this stub, whereas Minecraft takes the bottom from the world's dimension
     * type.
     */
    default int method_31607() {
        return -64;
    }
}
