package com.ebay.kr.auction.ui.views.fragment.item

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.DetailFeedbackViewHolder
import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.OnelineFeedbackViewHolder
import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.SellerSatisfactionViewHolder
import o.FeedbackAdapter
import o.FeedbackListView
import o.FeedbackPresenter
import o.ItemFeedbackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The feedback tab of the old item page: the item's feedback from the back-end stand-in, in its
 * satisfaction, detailed and one-line rows. The rows' own layouts are numbered literals of another
 * numbering, so each row is given the views it binds.
 */
@RunWith(RobolectricTestRunner::class)
class ItemFeedbackTabTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private class Tab : ItemFeedbackView {
        var count: String? = null
        override fun reloadList() {}
        override fun showToast(msg: String?) {
            count = msg
        }
        override fun getAdapter(): FeedbackListView? = null
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    private fun row(vararg views: Pair<Int, (Context) -> View>): ViewGroup {
        val root = LinearLayout(context)
        for ((id, make) in views) {
            root.addView(make(context).also { it.id = id }, ViewGroup.LayoutParams(100, 100))
        }
        return root
    }

    private val text: (Context) -> View = ::TextView
    private val image: (Context) -> View = ::ImageView
    private val linear: (Context) -> View = ::LinearLayout
    private val relative: (Context) -> View = ::RelativeLayout

    private fun satisfactionRow() = SellerSatisfactionViewHolder(row(R.id.tvSellerSatisfaction to text, R.id.tvFeedbackCountSum to text,
        R.id.ivGradeStar1 to image, R.id.ivGradeStar2 to image, R.id.ivGradeStar3 to image, R.id.ivGradeStar4 to image, R.id.ivGradeStar5 to image))

    private fun detailRow() = DetailFeedbackViewHolder(row(R.id.rlDetailFeedbackPreview to relative, R.id.ivExpandFeedback to image,
        R.id.llDetailFeedbackContent to linear, R.id.ivItemSatisfaction to image, R.id.tvFeedbackDate to text, R.id.tvBuyerId to text,
        R.id.tvOrderOption to text, R.id.tvFeedbackTitle to text, R.id.tvFeedbackContent to text, R.id.rlFeedbackPhoto to relative,
        R.id.ivFirstPhoto to image, R.id.tvMorePhotoCount to text, R.id.tvFeedbackTitleMore to text, R.id.tvFeedbackContentMore to text,
        R.id.llFeedbackPhotoMoreList to linear))

    private fun onelineRow() = OnelineFeedbackViewHolder(row(R.id.tvFeedbackDate to text, R.id.tvBuyerId to text, R.id.tvOrderOption to text,
        R.id.tvFeedbackContent to text, R.id.ivItemSatisfaction to image, R.id.ivShippingSatisfaction to image))

    private fun TextView.shown() = text.toString()

    @Test
    fun theTabShowsTheItemsDetailedFeedbackAndOpensOne() {
        val tab = Tab()
        val presenter = FeedbackPresenter(tab, context, "A100000001")
        val adapter = FeedbackAdapter(presenter)
        presenter.start()
        waitFor { presenter.feedbackList != null }

        // three reviews in all, the page tab shows their count; two have photos (the detailed ones)
        assertEquals("3", tab.count)
        assertEquals(listOf(0, 1, 2, 2), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        val satisfaction = satisfactionRow()
        adapter.onBindViewHolder(satisfaction, 0)
        assertEquals("80", satisfaction.itemView.findViewById<TextView>(R.id.tvSellerSatisfaction).shown())
        assertEquals("3개의 상품평", satisfaction.itemView.findViewById<TextView>(R.id.tvFeedbackCountSum).shown())

        // newest first
        val detail = detailRow()
        adapter.onBindViewHolder(detail, 2)
        val view = detail.itemView
        assertEquals(listOf("le***", "2026-12-01", "240", "1"), listOf(R.id.tvBuyerId, R.id.tvFeedbackDate, R.id.tvOrderOption, R.id.tvMorePhotoCount)
            .map { view.findViewById<TextView>(it).shown() })
        assertEquals("Good value for the price.", view.findViewById<TextView>(R.id.tvFeedbackContent).shown())
        assertEquals(View.GONE, view.findViewById<View>(R.id.llDetailFeedbackContent).visibility)

        // a feedback with a photo opens to all its photos, the preview photo put away, and folds again
        view.findViewById<View>(R.id.rlDetailFeedbackPreview).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llDetailFeedbackContent).visibility)
        assertEquals(1, view.findViewById<ViewGroup>(R.id.llFeedbackPhotoMoreList).childCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.rlFeedbackPhoto).visibility)
        view.findViewById<View>(R.id.rlDetailFeedbackPreview).performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.llDetailFeedbackContent).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.rlFeedbackPhoto).visibility)
    }

    @Test
    fun theOneLineTabShowsTheFeedbackWithoutPhotos() {
        val presenter = FeedbackPresenter(Tab(), context, "A100000001")
        val adapter = FeedbackAdapter(presenter)
        presenter.start()
        waitFor { presenter.feedbackList != null }
        presenter.selectFeedbackTab(false)
        waitFor { presenter.feedbackList.FeedbackList.size == 1 }

        assertEquals(listOf(0, 1, 3), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        val oneline = onelineRow()
        adapter.onBindViewHolder(oneline, 2)
        val content = oneline.itemView.findViewById<TextView>(R.id.tvFeedbackContent)
        assertEquals("Runs a little small.", content.shown())
        assertEquals("pa***", oneline.itemView.findViewById<TextView>(R.id.tvBuyerId).shown())

        // a tap shows the whole text, another folds it to two lines
        oneline.itemView.performClick()
        assertEquals(2, content.maxLines)
        oneline.itemView.performClick()
        assertEquals(Int.MAX_VALUE, content.maxLines)
    }

    @Test
    fun anItemTheBackEndDoesNotKnowLeavesTheTabEmpty() {
        val tab = Tab()
        val presenter = FeedbackPresenter(tab, context, "NO-SUCH-ITEM")
        presenter.start()
        // the failed call's answer is posted to the main looper, which holds it until it is idled
        val answer = FeedbackPresenter::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(presenter) as Handler
        for (i in 0 until 600) {
            if (answer.hasMessages(0)) break
            Thread.sleep(50)
        }
        assertTrue(answer.hasMessages(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(presenter.feedbackList)
        assertNull(tab.count)
        assertEquals(0, FeedbackAdapter(presenter).itemCount)
    }
}
