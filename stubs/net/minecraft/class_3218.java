/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** ServerWorld: a world the server owns and ticks. */
public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, String biomeId) {
        super(false, biomeId);
        this.server = server;
        server.worlds.add(this);
    }

    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    /** Each server player here starts tracking an entity added to this world, and a player added tracks each entity here. */
    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        track(entity, class_1297::method_5837);
        return true;
    }

    /** Tracking between a removed entity and the players here stops. */
    void stopTracking(class_1297 entity) {
        track(entity, class_1297::method_5742);
    }

    private void track(class_1297 entity, java.util.function.BiConsumer<class_1297, class_3222> tracking) {
        for (class_1297 other : new java.util.ArrayList<>(entities())) {
            if (other == entity || other.method_31481()) continue;
            if (other instanceof class_3222 player) tracking.accept(entity, player);
            if (entity instanceof class_3222 player) tracking.accept(other, player);
        }
    }
}
