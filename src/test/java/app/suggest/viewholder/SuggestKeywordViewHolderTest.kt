package app.suggest.viewholder

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import app.base.Refreshable
import app.model.TrackingEvent
import app.suggest.item.IndexedHotDealItem
import com.ebay.kr.auction.benchmarkable.databinding.SuggestKeywordBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tracking.MontelenaSender
import tracking.SuggestLink

/**
 * The dawn-delivery search page's suggestion row: nothing creates its list, so the holder is bound
 * directly.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestKeywordViewHolderTest {

    private val taps = mutableListOf<String>()
    private val owner = object : Refreshable {
        override fun refresh() { taps.add("refresh") }
        override fun onItemClick() { taps.add("item") }
    }

    private fun suggestion(page: String, screen: String) = object : TrackingEvent {
        override val screenName = screen
        override val pageName = page
        override val event: SuggestLink? = null
        override val trackingKey = "suggest"
        override val payload: SuggestLink? = null
        override val isExposed = true
    }

    @Test
    fun suggestionShowsItsTextAndHandsTapsToItsOwner() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = SuggestKeywordViewHolder(FrameLayout(activity), viewInfo = owner, sender = MontelenaSender())
        holder.bindItem(IndexedHotDealItem(suggestion("생수", "생수")))
        val binding = holder.binding as SuggestKeywordBinding
        binding.executePendingBindings()

        // A page name equal to the keyword is coloured over the keyword.
        val text = binding.tvSuggestKeyword.text as Spanned
        assertEquals("생수", text.toString())
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(0 to 2, text.getSpanStart(span) to text.getSpanEnd(span))

        binding.clRoot.performClick()
        binding.ivSuggestKeyword.performClick()
        assertEquals(listOf("item", "refresh"), taps)
    }
}
