/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

/** WorldAccess, with the entity view and modifiable world parts the mod calls. */
public interface class_1936 extends class_4538 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_22352(class_2338 pos, boolean drop);

    boolean method_8649(class_1297 entity);

    List<class_1297> method_8335(@Nullable class_1297 except, class_238 box);

    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate);

    List<? extends class_1657> method_18456();

    void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    void method_20290(int eventId, class_2338 pos, int data);

    void method_43275(@Nullable class_1297 entity, class_5712 event, class_243 pos);

    default void method_33596(@Nullable class_1297 entity, class_5712 event, class_2338 pos) {
        method_43275(entity, event, pos.method_46558());
    }

    class_5819 method_8409();

    class_6756<class_2248> method_8397();

    void method_39279(class_2338 pos, class_2248 block, int delay);

    /**
     * Does nothing here; Minecraft's default schedules a fluid tick, so no fluid is ticked through
     * this stub.
     */
    default void method_39281(class_2338 pos, class_3611 fluid, int delay) {
    }

    void method_8408(class_2338 pos, class_2248 sourceBlock);
}
