package androidx.appcompat.app;

import java.util.Random;

// The Snowfall library's random helper, moved here by R8 (the library is not served): draws a
// flake's size, speed, angle, alpha and start position.
public final class t_2 {
    public final Random f = new Random();

    /** A double in [0, max + 1). */
    public double e(int max) {
        return f.nextDouble() * (max + 1);
    }

    /** An int in [min, max]; gaussian draws lean towards min. */
    public int g(int min, int max, boolean gaussian) {
        if (!gaussian) {
            return f.nextInt(max - min + 1) + min;
        }
        double v;
        do {
            v = f.nextGaussian() / 2;
        } while (v <= -1 || v >= 1);
        return (int) (Math.abs(v) * (max - min + 1)) + min;
    }
}
