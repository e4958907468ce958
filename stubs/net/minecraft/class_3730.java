/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.*;
import java.util.function.*;
import java.util.stream.Stream;
import org.jetbrains.annotations.Nullable;

public enum class_3730 {
    NATURAL, field_16465, MOB_SUMMONED;
}
