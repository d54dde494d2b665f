/*
 * Stand-in for the game's RandomSource: the two rolls the mod draws.
 */
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {

    /** A float in [0, 1). */
    float m_188501_();

    /** An int in [0, bound). */
    int m_188503_(int bound);

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }
        };
    }
}
