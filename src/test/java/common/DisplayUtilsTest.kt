package common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DisplayUtilsTest {

    @Test
    fun heightKeepsTheDesignRatio() {
        assertEquals(444, DisplayUtils.getRatioHeight(978, 326, 148))
        assertEquals(0, DisplayUtils.getScaledHeight(0, 640, 480))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun dpBecomesPixelsAtTheScreenDensity() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals(24, DisplayUtils.dpToPx(context, 8f))
        assertEquals(1080, DisplayUtils.getScreenWidth(context))
        assertEquals(1080 * 364 / 692, DisplayUtils.calculateHeight(context, 1080, 692, 364))
    }

    @Test
    fun countsGetThousandsSeparators() {
        assertEquals("12,345", DisplayUtils.formatCount(12345))
        assertEquals("999", DisplayUtils.formatNumber(999))
    }
}
