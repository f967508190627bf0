package app.transform

import android.graphics.Bitmap
import coil3.size.Dimension
import coil3.size.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoundedCornersTransformationTest {

    private val input = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)

    private fun sizeOf(size: Size): Pair<Int, Int> =
        RoundedCornersTransformation().transform(input, size)!!.let { it.width to it.height }

    @Test
    fun outputTakesTheRequestedPixelsOrTheInputSize() {
        assertEquals(120 to 80, sizeOf(Size(120, 80)))
        assertEquals(200 to 100, sizeOf(Size.ORIGINAL))
    }

    @Test
    fun oneUndefinedSideKeepsTheAspectRatio() {
        assertEquals(100 to 50, sizeOf(Size(Dimension.Pixels(100), Dimension.Undefined)))
    }
}
