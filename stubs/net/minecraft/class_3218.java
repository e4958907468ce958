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
}
