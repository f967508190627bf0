package ui.animation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CubicBezierInterpolatorTest {

    @Test
    fun curveRunsFromZeroToOneAndEasesOut() {
        val interpolator = CubicBezierInterpolator()
        assertEquals(0f, interpolator.getInterpolation(0f), 0.001f)
        assertEquals(1f, interpolator.getInterpolation(1f), 0.001f)
        assertTrue(interpolator.getInterpolation(0.5f) > 0.5f)
    }
}
