/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. Nothing is drawn. */
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import org.jetbrains.annotations.Nullable;

/** MinecraftClient: the client's world and player. */
public class class_310 {
    @Nullable
    public class_638 field_1687;
    @Nullable
    public class_746 field_1724;

    /** One client tick: the world ticks, then the end-of-tick listeners run. */
    public void tick() {
        if (field_1687 != null) field_1687.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
