/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.*;
import java.util.function.*;
import java.util.stream.Stream;
import org.jetbrains.annotations.Nullable;

public enum class_2738 {
    field_12475, field_12471, field_12473;
}
