/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Random: a seeded source of random numbers. */
public interface class_5819 {
    static class_5819 method_43049(long seed) {
        // Backed by java.util.Random, which can be shared between threads, while the host's seeded
        // Random throws when two threads use it at once.
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            @Override
            public int method_43054() {
                return random.nextInt();
            }

            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public boolean method_43056() {
                return random.nextBoolean();
            }

            @Override
            public float method_43057() {
                return random.nextFloat();
            }

            @Override
            public double method_43058() {
                return random.nextDouble();
            }

            @Override
            public double method_43059() {
                return random.nextGaussian();
            }

            @Override
            public void method_43052(long newSeed) {
                random.setSeed(newSeed);
            }
        };
    }

    void method_43052(long seed);

    int method_43054();

    int method_43048(int bound);

    boolean method_43056();

    float method_43057();

    double method_43058();

    double method_43059();

    default int method_39332(int min, int max) {
        return method_43048(max - min + 1) + min;
    }

    default double method_43385(double mode, double deviation) {
        return mode + deviation * (method_43058() - method_43058());
    }
}
