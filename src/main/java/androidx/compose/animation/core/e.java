/*
 * Finds the velocity a spec reports at the end of its run: a asks the spec for its total duration,
 * then for the velocity at that time, and b only forwards to a.
 */
package androidx.compose.animation.core;

import org.jetbrains.annotations.NotNull;

public final class e {
    @NotNull
    public static final AnimationVector a(VectorizedAnimationSpec velocityFromSpec, @NotNull AnimationVector initialValue, @NotNull AnimationVector targetValue, @NotNull AnimationVector initialVelocity) {
        long durationNanos = velocityFromSpec.getDurationNanos(initialValue, targetValue, initialVelocity);
        // The velocity is sampled at the final nanosecond of this exact animation, not at its
        // start.
        return velocityFromSpec.getVelocityFromNanos(durationNanos, initialValue, targetValue, initialVelocity);
    }

    public static AnimationVector b(VectorizedAnimationSpec velocityFromSpec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return a(velocityFromSpec, initialValue, targetValue, initialVelocity);
    }
}
