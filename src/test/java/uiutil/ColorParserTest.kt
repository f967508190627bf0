package uiutil

import android.content.Context
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorParserTest {

    @Test
    fun parsesCodesWithoutHashOrWithSpacesAndCutsExtraDigits() {
        assertEquals(Color.RED, ColorParser.parseHexColorOrDefault("FF0000"))
        assertEquals(Color.RED, ColorParser.parseHexColorOrDefault(" #FF 00 00"))
        assertEquals(0xFF00FF00.toInt(), ColorParser.parseHexColorOrDefault("#FF00FF00AA"))
    }

    @Test
    fun badCodesGiveBlackOrNull() {
        assertEquals(Color.BLACK, ColorParser.parseHexColorOrDefault(""))
        assertEquals(Color.BLACK, ColorParser.parseHexColorOrDefault("#GG0000"))
        assertNull(ColorParser.parseHexColorOrNull(null))
        assertNull(ColorParser.parseHexColorOrNull("blue!"))
        assertNull(ColorParser.parseToComposeColorOrNull("#12"))
    }

    @Test
    fun colorResourceBecomesHexWithoutAlpha() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("#000000", ColorParser.colorResToHex(android.R.color.black, context))
        assertNull(ColorParser.colorResToHex(0, context))
    }
}
