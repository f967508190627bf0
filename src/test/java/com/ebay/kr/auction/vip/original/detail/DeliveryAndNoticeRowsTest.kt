package com.ebay.kr.auction.vip.original.detail

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.GroupIntroViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.OriginalDetailViewHolder
import com.ebay.kr.mage.ui.databinding.DeliveryInfoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The detail tab's delivery-statistics row and its notice rows (the shop's notice, the seller's
 * trade rule), the page opened from an item link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeliveryAndNoticeRowsTest {

    private fun open(itemNo: String): VipActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "auction://item?itemno=$itemNo").execute(caller)
        return Robolectric.buildActivity(VipActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private fun textViews(view: View?): List<TextView> = when (view) {
        is TextView -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The first text view of the detail tab's rows that [match] accepts, each row scrolled into view in turn.
    private fun findRowText(vip: VipActivity, match: (String) -> Boolean): TextView? {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            vip.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)?.let { list ->
                for (position in 0 until list.adapter!!.itemCount) {
                    list.scrollToPosition(position)
                    shadowOf(Looper.getMainLooper()).idle()
                    textViews(list.findViewHolderForAdapterPosition(position)?.itemView).firstOrNull { match(it.text.toString()) }?.let { return it }
                }
            }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun deliveryStatisticsRowShowsTheFeeCourierAndArrivalShares() {
        // A100000003 has past deliveries: 14 of 20 arrived the next day, 4 in 2 days, 2 later. The row
        // shows the fee with the courier, the usual arrival and each day's share, the largest told.
        val vip = open("A100000003")
        val title = findRowText(vip) { it == "70% of orders arrived next day" }!!
        val shown = textViews(title.rootView).map { it.text.toString() }
        assertTrue(shown.toString(), listOf("Shipping 3,000 won", "Hanjin Express", "Usually arrives next day").all { it in shown })
        assertTrue(shown.toString(), listOf("Next day", "In 2 days", "In 3+ days", "70%", "20%", "10%").all { it in shown })
    }

    @Test
    fun deliveryStatisticsRowFoldsItsSharesAndUnfoldsTheCourierDetail() {
        // The "Less" button folds the shares away; a tap on the fee line unfolds the fee's detail
        // list (its one entry, the courier), which the page keeps unfolded.
        val vip = open("A100000003")
        val binding = statisticsRow(vip)
        val statistics = binding.clStatisticsViewLayout
        assertEquals("Less", statistics.tvExpandBtnInfo.text.toString())
        statistics.llExpandStatisticsBtn.performClick()
        assertFalse(statistics.clContentLayout.isShown)
        assertEquals("More", statistics.tvExpandBtnInfo.text.toString())
        assertFalse(binding.llDeliveryInfoList.isShown)
        binding.clDeliveryInfoLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.llDeliveryInfoList.isShown)
        assertEquals(listOf("Courier", "Hanjin Express"), textViews(binding.llDeliveryInfoList).map { it.text.toString() })
        assertTrue(vip.detailViewModel.isDetailInfoExpanded(DetailSection.DeliveryStatisticsInfo))
    }

    @Test
    fun deliveryStatisticsInfoIconOpensThePopoverOfItsNotes() {
        // The info icon after the usual arrival opens the delivery popover, which lists the statistics'
        // notes (the courier and the deliveries counted).
        val root = statisticsRow(open("A100000003")).root as ViewGroup
        val icon = (0 until root.childCount).map { root.getChildAt(it) }.single { it is FrameLayout && it.isShown && it.hasOnClickListeners() }
        icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals(2, popup.contentView.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
    }

    // The binding of the delivery-statistics row, once its title shows.
    private fun statisticsRow(vip: VipActivity): DeliveryInfoBinding {
        findRowText(vip) { it == "70% of orders arrived next day" }!!
        val list = vip.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)
        return (0 until list.adapter!!.itemCount).firstNotNullOf { list.findViewHolderForAdapterPosition(it) as? OriginalDetailViewHolder }.itemBinding
    }

    @Test
    fun groupItemShowsItsGroupsIntroImage() {
        // A200000002 is in a group: its detail shows the group's intro image row.
        val vip = open("A200000002")
        findRowText(vip) { it == "Beans are roasted on the day of shipping." }!!
        val list = vip.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)
        val intro = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position) as? GroupIntroViewHolder
        }
        assertTrue(intro!!.binding.ivGroupIntroImage.isShown)
    }

    @Test
    fun shopNoticeRowShowsTheShopsNotice() {
        // A200000002's shop (roastery) has a notice on its items' detail.
        val vip = open("A200000002")
        assertTrue(findRowText(vip) { it == "Beans are roasted on the day of shipping." } != null)
    }

    @Test
    fun tradeRuleRowLinksItsUnderlinedWordsToTheTerms() {
        // A400000001's seller sells vouchers: the row's rule ends with "Voucher terms", a link that
        // opens the terms page in the browser.
        val vip = open("A400000001")
        val row = findRowText(vip) { it == "A used voucher cannot be refunded. Voucher terms" }!!
        val text = row.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Voucher terms", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        link.onClick(row)
        val started = shadowOf(vip).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, started.component?.className)
        assertTrue(started.extras.toString(), started.extras.toString().contains("/terms/voucher"))
    }
}
