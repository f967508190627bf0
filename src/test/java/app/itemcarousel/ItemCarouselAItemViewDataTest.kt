package app.itemcarousel

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.benchmarkable.home.main.view.ItemCarouselAItemViewHolder
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun aCardReusedForAnItemWithoutAFeeShowsNoFee() {
        val holder = ItemCarouselAItemViewHolder(FrameLayout(ApplicationProvider.getApplicationContext())) {}
        val fee = ImageDisplayContent(text = listOf(DisplayText("+3,000")))

        holder.bindItemNullable(ItemCarouselAItemViewData(itemNo = "1", name = "cup", additionalFeeData = listOf(fee)))
        holder.bindItemNullable(ItemCarouselAItemViewData(itemNo = "2", name = "mug"))
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.idtvAdditionalFee).visibility)
    }
}
