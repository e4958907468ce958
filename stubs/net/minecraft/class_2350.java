/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import org.joml.Vector3f;

/** Direction: ids 0..5 are DOWN, UP, NORTH, SOUTH, WEST, EAST. */
public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    private final class_2382 vector;

    class_2350(int x, int y, int z) {
        this.vector = new class_2382(x, y, z);
    }

    /**
     * Negative ids wrap with floorMod here, so -1 gives EAST. The game takes the absolute value of
     * id % 6 instead, so -1 gives UP there.
     */
    public static class_2350 method_10143(int id) {
        return values()[Math.floorMod(id, 6)];
    }

    public static class_2350 method_10162(class_5819 random) {
        return values()[random.method_43048(6)];
    }

    /** The direction whose vector is closest to the given one. */
    public static class_2350 method_10142(double x, double y, double z) {
        // For a zero vector every dot product is 0, so this returns DOWN, the first direction. The
        // game returns NORTH then, because it only replaces NORTH with a direction whose dot
        // product is above zero.
        class_2350 best = field_11043;
        double bestDot = Double.NEGATIVE_INFINITY;
        for (class_2350 d : values()) {
            double dot = x * d.method_10148() + y * d.method_10164() + z * d.method_10165();
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }

    /** The horizontal direction of a yaw: 0 is south, 90 west, 180 north, 270 east. */
    public static class_2350 method_10150(double yaw) {
        return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[class_3532.method_15357(yaw / 90.0 + 0.5) & 3];
    }

    public int method_10148() {
        return vector.method_10263();
    }

    public int method_10164() {
        return vector.method_10264();
    }

    public int method_10165() {
        return vector.method_10260();
    }

    public class_2382 method_10163() {
        return vector;
    }

    public Vector3f method_23955() {
        return new Vector3f(method_10148(), method_10164(), method_10165());
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2351 method_10166() {
        return method_10148() != 0 ? class_2351.field_11048 : method_10164() != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /** Horizontal directions turned a quarter clockwise seen from above: N, E, S, W. */
    public class_2350 method_10170() {
        // UP and DOWN come back unchanged here; the game throws an IllegalStateException for them.
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> this;
        };
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051;
    }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062(List.of(field_11043, field_11034, field_11035, field_11039)), VERTICAL(List.of(field_11036, field_11033));

        private final List<class_2350> directions;

        class_2353(List<class_2350> directions) {
            this.directions = directions;
        }

        @Override
        public Iterator<class_2350> iterator() {
            return directions.iterator();
        }
    }
}
