/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.*;
import java.util.function.*;
import java.util.stream.Stream;
import org.jetbrains.annotations.Nullable;

public enum class_3419 {
    field_15250, field_15245, field_15248, field_15256, HOSTILE, NEUTRAL;
}
