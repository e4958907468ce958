/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** EntityType: makes its entity through the factory it was built with. */
public class class_1299<T extends class_1297> implements class_7699 {
    public static final class_1299<class_1657> field_6097 = register("player", new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(0.6F, 1.8F), 32, 2));
    public static final class_1299<class_1548> field_6046 = register("creeper", new class_1299<>(class_1548::new, class_1311.field_6302, class_4048.method_18385(0.6F, 1.7F), 8, 3));
    public static final class_1299<class_7102> FROG = register("frog", new class_1299<>(class_7102::new, class_1311.field_6303, class_4048.method_18385(0.5F, 0.5F), 10, 3));
    public static final class_1299<class_1667> ARROW = register("arrow", new class_1299<>(class_1667::new, class_1311.field_17715, class_4048.method_18385(0.5F, 0.5F), 4, 20));
    /**
     * Minecraft's item type has a factory, so creating an item entity works there; here it gives
     * null.
     */
    public static final class_1299<class_1542> ITEM = register("item", new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(0.25F, 0.25F), 6, 20));

    /** The host's own default attributes for its living entity types. */
    static {
        // Only four attributes are set per type, so reading others that Minecraft includes, such
        // as armor, throws here.
        defaults(field_6097, 20.0, 0.1, 1.0);
        defaults(field_6046, 20.0, 0.25, 2.0);
        defaults(FROG, 10.0, 1.0, 10.0);
    }

    private static void defaults(class_1299<?> type, double maxHealth, double movementSpeed, double attackDamage) {
        class_5132.DEFAULTS.put(type, new class_5132.class_5133().method_26868(class_5134.field_23716, maxHealth).method_26868(class_5134.field_23718, 0.0)
                .method_26868(class_5134.field_23719, movementSpeed).method_26868(class_5134.field_23721, attackDamage).build());
    }

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final int trackRange;
    private final int trackedUpdateRate;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, int trackRange, int trackedUpdateRate) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.trackRange = trackRange;
        this.trackedUpdateRate = trackedUpdateRate;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299<T> type) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), type);
    }

    @Nullable
    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    /** Makes the entity at the block, centred, and adds it to the world. */
    @Nullable
    public T method_5894(class_3218 world, @Nullable class_1799 stack, @Nullable class_1657 player, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
        T entity = method_5883(world);
        if (entity == null) return null;
        // Minecraft picks a random yaw, honours the align and invert flags and initialises mobs;
        // none of that happens here.
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
        if (stack != null && stack.method_7938()) entity.customName = stack.method_7964();
        world.method_8649(entity);
        return entity;
    }

    public class_1311 method_5891() {
        return spawnGroup;
    }

    public class_4048 method_18386() {
        return dimensions;
    }

    public int method_18387() {
        return trackRange;
    }

    public int method_18388() {
        return trackedUpdateRate;
    }

    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41177.method_10221(this));
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
