/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.*;
import java.util.function.*;
import java.util.stream.Stream;
import org.jetbrains.annotations.Nullable;

public enum class_1944 {
    field_9284, field_9282;
}
