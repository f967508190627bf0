package crop

import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CropHandleTest {

    private val bitmap = Rect(0, 0, 400, 300)

    // Default density: the drawn window sits 9 px inside the edges.
    private val inset = 9f

    @Before
    fun window() {
        CropEdge.MIN_CROP_LENGTH_PX = 50
        CropEdge.MIN_GUIDELINE_AREA_PX = 68
        CropEdge.LEFT.coordinate = 100f
        CropEdge.TOP.coordinate = 100f
        CropEdge.RIGHT.coordinate = 200f
        CropEdge.BOTTOM.coordinate = 200f
    }

    @Test
    fun edgesFollowTheDrawnWindowAndStayInsideTheBitmap() {
        CropHandle.LEFT.updateCropGuidelines(60f + inset, 0f, bitmap, 6f)
        assertEquals(60f, CropEdge.LEFT.coordinate)

        // Within the snap radius of the border, and past it: both end on the border.
        CropHandle.LEFT.updateCropGuidelines(4f + inset, 0f, bitmap, 6f)
        assertEquals(0f, CropEdge.LEFT.coordinate)
        CropHandle.TOP.updateCropGuidelines(0f, -50f, bitmap, 6f)
        assertEquals(0f, CropEdge.TOP.coordinate)

        // Dragged across the opposite edge: it stops at the minimum window.
        CropHandle.RIGHT.updateCropGuidelines(10f, 0f, bitmap, 6f)
        assertEquals(68f, CropEdge.RIGHT.coordinate)
        assertEquals(50f, CropEdge.cropWidth(androidx.test.core.app.ApplicationProvider.getApplicationContext()))
    }

    @Test
    fun centerMovesTheWholeWindowWithoutLeavingTheBitmap() {
        CropHandle.CENTER.updateCropGuidelines(390f, 20f, bitmap, 6f)

        assertEquals(300f, CropEdge.LEFT.coordinate)
        assertEquals(400f, CropEdge.RIGHT.coordinate)
        assertEquals(0f, CropEdge.TOP.coordinate)
        assertEquals(100f, CropEdge.BOTTOM.coordinate)
    }

    @Test
    fun fixedRatioKeepsWidthOverHeight() {
        // 3:4 from the bottom-right corner, pulled further right than down.
        CropHandle.BOTTOM_RIGHT.updateCropGuidelines(280f - inset, 260f - inset, 0.75f, bitmap, 6f)
        assertEquals(100f, CropEdge.LEFT.coordinate)
        assertEquals(100f, CropEdge.TOP.coordinate)
        assertEquals(0.75f, (CropEdge.RIGHT.coordinate - 100f) / (CropEdge.BOTTOM.coordinate - 100f), 0.001f)
        assertEquals(260f, CropEdge.BOTTOM.coordinate)

        // A side handle resizes the other axis around its centre, cut at the bitmap border.
        CropHandle.TOP.updateCropGuidelines(0f, 0f, 0.75f, bitmap, 6f)
        assertEquals(0f, CropEdge.TOP.coordinate)
        assertEquals(0.75f, (CropEdge.RIGHT.coordinate - CropEdge.LEFT.coordinate) / (CropEdge.BOTTOM.coordinate - CropEdge.TOP.coordinate), 0.001f)
    }
}
