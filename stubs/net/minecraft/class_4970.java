/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.Map;

/** AbstractBlock: the block behaviour the host asks of every block, with the game's defaults. */
public abstract class class_4970 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_1792 method_8389() {
        return class_1747.BLOCK_ITEMS.getOrDefault((class_2248) this, class_1802.field_8162);
    }

    /**
     * Always false in this stub, unlike Minecraft, which returns the block's random-ticks setting.
     */
    public boolean method_9506(class_2680 state) {
        return false;
    }

    /**
     * In this stub, land needs an empty collision shape and air needs an open top face, whereas
     * Minecraft asks for both only that the state is not a full cube; water here compares the
     * state's own fluid, not the water tag at the position.
     */
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        return switch (type) {
            case LAND -> state.method_26220(world, pos).method_1110();
            case WATER -> state.method_26227().method_15772() == class_3612.field_15910;
            case AIR -> !state.method_26220(world, pos).coversFace(class_2350.field_11036);
        };
    }

    public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
        return false;
    }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? state.method_26172(world, pos, context) : class_259.method_1073();
    }

    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return state.method_26172(world, pos, class_3726.method_16194());
    }

    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9549(state, world, pos, context);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** Removes the block entity of a block that is replaced by another block. */
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public boolean method_9498(class_2680 state) {
        return false;
    }

    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return 0;
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
    }

    public float method_32913() {
        return 0.25F;
    }

    public float method_37247() {
        return 0.2F;
    }

    public float method_36555() {
        return settings.hardness;
    }

    /** Settings: what a block is made of. */
    public static class class_2251 {
        public float hardness;
        public float resistance;
        public boolean toolRequired;
        public class_2498 soundGroup = class_2498.field_11544;
        public boolean opaque = true;
        public boolean collidable = true;
        public class_3619 pistonBehavior = class_3619.NORMAL;
        public int luminance;
        public boolean dynamicBounds;
        public boolean solid;
        public float velocityMultiplier = 1.0F;
        /**
         * Null until set in this stub, whereas Minecraft gives a block a clear map colour by
         * default.
         */
        public class_3620 mapColor;
        public class_2766 instrument = class_2766.HARP;
        /**
         * These predicates start as null in this stub, whereas Minecraft gives each one a default
         * test.
         */
        public class_4973<class_1299<?>> allowsSpawning;
        public class_4974 solidBlock;
        public class_4974 suffocates;
        public class_4974 blockVision;

        protected class_2251() {
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 settings = new class_2251();
            settings.copyFrom(block.settings);
            return settings;
        }

        protected void copyFrom(class_2251 o) {
            hardness = o.hardness;
            resistance = o.resistance;
            toolRequired = o.toolRequired;
            soundGroup = o.soundGroup;
            opaque = o.opaque;
            collidable = o.collidable;
            pistonBehavior = o.pistonBehavior;
            luminance = o.luminance;
            dynamicBounds = o.dynamicBounds;
            solid = o.solid;
            velocityMultiplier = o.velocityMultiplier;
            mapColor = o.mapColor;
            instrument = o.instrument;
            allowsSpawning = o.allowsSpawning;
            solidBlock = o.solidBlock;
            suffocates = o.suffocates;
            blockVision = o.blockVision;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        public class_2251 method_31710(class_3620 color) {
            this.mapColor = color;
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            this.instrument = instrument;
            return this;
        }

        public class_2251 method_51369() {
            this.solid = true;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }
    }

    /** AbstractBlockState: a block with its property values. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
            super(block, values);
        }

        private class_2680 self() {
            return (class_2680) this;
        }

        public class_2248 method_26204() {
            return field_24739;
        }

        public boolean method_27852(class_2248 block) {
            return field_24739 == block;
        }

        public boolean method_26215() {
            return field_24739 instanceof class_2189;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return tag.contains(field_24739);
        }

        public boolean method_31709() {
            return field_24739 instanceof class_2343;
        }

        public class_3610 method_26227() {
            return field_24739.method_9545(self());
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return field_24739.method_9558(self(), world, pos);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return field_24739.method_9598(self(), rotation);
        }

        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
            return field_24739.method_9530(self(), world, pos, context);
        }

        public class_265 method_26220(class_1922 world, class_2338 pos) {
            return field_24739.method_9549(self(), world, pos, class_3726.method_16194());
        }

        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            return method_26220(world, pos).coversFace(direction);
        }

        /**
         * The shape type is ignored in this stub, so every side is tested as a full face, unlike
         * Minecraft, where the type chooses full, centre or rigid support.
         */
        public boolean method_30368(class_1922 world, class_2338 pos, class_2350 direction, class_5431 shapeType) {
            return method_26206(world, pos, direction);
        }

        public boolean method_26225() {
            return field_24739.settings.opaque;
        }

        public boolean method_26212(class_1922 world, class_2338 pos) {
            class_4974 predicate = field_24739.settings.solidBlock;
            if (predicate != null) return predicate.test(self(), world, pos);
            return field_24739.settings.opaque && method_26220(world, pos).coversFace(class_2350.field_11036) && method_26220(world, pos).coversFace(class_2350.field_11033);
        }

        public int method_26195(class_1922 world, class_2338 pos, class_2350 direction) {
            return field_24739.method_9524(self(), world, pos, direction);
        }

        public int method_26203(class_1922 world, class_2338 pos, class_2350 direction) {
            return field_24739.method_9603(self(), world, pos, direction);
        }

        public boolean method_26221() {
            return field_24739.method_9498(self());
        }

        public int method_26176(class_1937 world, class_2338 pos) {
            return field_24739.method_9572(self(), world, pos);
        }
    }

    /** TypedContextPredicate. */
    public interface class_4973<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A value);
    }

    /** ContextPredicate. */
    public interface class_4974 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }
}
