/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** MobSpawnerLogic: the entity type a spawner makes. */
public class class_1917 {
    public class_1299<?> entityType;

    public void method_8274(class_1299<?> type, class_1937 world, class_5819 random, class_2338 pos) {
        this.entityType = type;
    }
}
