package app.itemcarousel

import com.ebay.kr.mage.ui.common.DisplayText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ItemCarouselAItemViewDataTest {

    @Test
    fun sameItemIsMatchedByNumberAndNameWhileAPriceChangeMakesItUnequal() {
        val before = ItemCarouselAItemViewData(itemNo = "1", name = "cup", price = listOf(DisplayText("1,000")))
        val after = before.copy(price = listOf(DisplayText("900")))
        val renamed = before.copy(name = "mug")

        assertTrue(before.isItemsSame(after))
        assertFalse(before.isItemsSame(renamed))
        assertNotEquals(before, after)
    }
}
