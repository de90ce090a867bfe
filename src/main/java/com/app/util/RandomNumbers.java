/*
 * Draws from one Random shared by all callers. For example, randomBelow(3) gives 0, 1 or 2, and
 * randomBelow(0) gives 0 instead of letting nextInt throw.
 */
package com.app.util;

import java.util.Random;

/**
 * Random draws.
 */
public class RandomNumbers {

    private static final Random random = new Random();

    /** A value in [0, bound); 0 when bound is not positive. */
    public static int randomBelow(int bound) {
        return bound > 0 ? random.nextInt(bound) : 0;
    }
}
