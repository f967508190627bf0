/*
 * Helpers for duration-based animation specs: a turns delay plus duration from milliseconds into
 * nanoseconds, c reuses the end-of-run velocity lookup in e, and d passes the spec to g.a and
 * returns its result; b only forwards to a.
 */
package androidx.compose.animation.core;

import org.jetbrains.annotations.NotNull;

public final class f_2 {
    public static final long a(VectorizedDurationBasedAnimationSpec getDelayedDurationNanos, @NotNull AnimationVector initialValue, @NotNull AnimationVector targetValue, @NotNull AnimationVector initialVelocity) {
        // Example: a delay of 100 ms and a duration of 300 ms give 400 * 1,000,000 = 400,000,000
        // ns; the three vector arguments play no part in the result.
        return (getDelayedDurationNanos.getDelayMillis() + getDelayedDurationNanos.getDurationMillis()) * 1000000L;
    }

    public static long b(VectorizedDurationBasedAnimationSpec getDelayedDurationNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return a(getDelayedDurationNanos, initialValue, targetValue, initialVelocity);
    }

    public static final AnimationVector c(VectorizedDurationBasedAnimationSpec getVelocity, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return e.a(getVelocity, initialValue, targetValue, initialVelocity);
    }

    public static final boolean d(VectorizedDurationBasedAnimationSpec checkSpec) {
        return g.a(checkSpec);
    }
}
