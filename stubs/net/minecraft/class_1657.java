/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** PlayerEntity: abilities, item cooldowns and stats. */
public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796(this);
    public final java.util.List<class_1799> inventory = new java.util.ArrayList<>();
    public final java.util.Map<class_3445<?>, Integer> stats = new java.util.HashMap<>();
    public boolean spectator;

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public boolean method_7343(class_2338 pos, class_2350 facing, class_1799 stack) {
        // Only the world-editing ability counts here, while Minecraft also lets a player without
        // it place onto blocks that the stack names.
        return abilities.field_7476;
    }

    /** A standing player's eyes are 1.62 above its feet. */
    @Override
    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // The height is always the standing one, while Minecraft lowers the eyes when crouching,
        // swimming or gliding.
        return 1.62F;
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }
}
