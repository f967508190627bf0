package option

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class PricingTest {

    private lateinit var savedLocale: Locale

    @Before
    fun setUp() {
        savedLocale = Locale.getDefault()
        Locale.setDefault(Locale.KOREA)
    }

    @After
    fun tearDown() {
        Locale.setDefault(savedLocale)
    }

    private fun pricing(addPrice: Long) = object : Pricing {
        override val price = 10_000L
        override val addPrice = addPrice
        override val isChecked = false
        override val count = 1
    }

    @Test
    fun labelShowsTheSignedAdditionalPrice() {
        assertEquals("", pricing(0).label)
        assertEquals(" (+1,500원)", pricing(1_500).label)
        assertEquals(" (-1,500원)", pricing(-1_500).label)
    }
}
