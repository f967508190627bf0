package app.goods

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ItemTest {

    private fun parse(json: String): Item = Gson().fromJson(json, Item::class.java)

    @Test
    fun textLabelsPutRentalUnitBeforeCouponPriceAndWonUnit() {
        val item = parse("""{"itemNo":"100","rentalPricePeriodText":"월","couponDiscountPriceText":"12,900"}""")

        assertEquals(
            listOf(
                DisplayText("월 ", 13, isBold = false),
                DisplayText("12,900", 15, isBold = true),
                DisplayText("원", 13, isBold = true)
            ),
            item.buildTextLabels()
        )
    }

    @Test
    fun emptyRentalUnitAndZeroCouponPriceGiveNoLabels() {
        val item = parse("""{"itemNo":"100","rentalPricePeriodText":"","couponDiscountPriceText":"0"}""")

        assertEquals(emptyList<DisplayText>(), item.buildTextLabels())
    }

    @Test
    fun priceTextsDropZeroAndAddTheirUnit() {
        val shown = parse("""{"itemNo":"1","discountRate":15,"nowPriceText":"12,900"}""")
        val hidden = parse("""{"itemNo":"2","discountRate":0,"nowPriceText":"0"}""")

        assertEquals("15", shown.discountRateText)
        assertEquals("12,900원", shown.nowPriceWon)
        assertNull(hidden.discountRateText)
        assertNull(hidden.nowPriceWon)
    }
}
