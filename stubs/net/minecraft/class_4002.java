/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** SpriteProvider: the frames of a particle's texture; a sprite is the index of its frame. */
public interface class_4002 {
    int method_18139(int age, int maxAge);

    int method_18138(class_5819 random);

    /** The frames a particle type's texture is cut into. */
    class SpriteSet implements class_4002 {
        private final int frames;

        public SpriteSet() {
            this(8);
        }

        public SpriteSet(int frames) {
            this.frames = frames;
        }

        @Override
        public int method_18139(int age, int maxAge) {
            return maxAge <= 0 ? 0 : Math.min(age * (frames - 1) / maxAge, frames - 1);
        }

        @Override
        public int method_18138(class_5819 random) {
            return random.method_43048(frames);
        }
    }
}
