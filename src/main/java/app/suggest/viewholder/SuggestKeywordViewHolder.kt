/*
 * Binds a suggestion row that shows the page name, coloring the first occurrence of the screen
 * name when it appears, and attaches two click listeners on every bind. The companion handlers
 * take the holder explicitly and use its viewInfo and sender. A search click reports an item click
 * and tracks the payload. A recent click refreshes and tracks the event.
 */
package app.suggest.viewholder

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.base.Refreshable
import app.model.TrackingEvent
import app.suggest.item.IndexedHotDealItem
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.auction.benchmarkable.databinding.SuggestKeywordBinding
import com.ebay.kr.auctionui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import tracking.MontelenaSender

/**
 * The default binding is inflated from group's context without being attached to group.
 */
open class SuggestKeywordViewHolder constructor(
    group: ViewGroup,
    binding: SuggestKeywordBinding = SuggestKeywordBinding.inflate(LayoutInflater.from(group.context), group, false),
    private val viewInfo: Refreshable,
    private val sender: MontelenaSender,
) : BindingViewHolder<IndexedHotDealItem, SuggestKeywordBinding>(binding) {
    override fun bindItemOnBinding(binding: SuggestKeywordBinding, item: IndexedHotDealItem) {
        (binding as SuggestKeywordBinding).let { viewBinding ->
            val keywordItem = (item as IndexedHotDealItem).data
            // Takes the highlight branch only when screenName is non-null and occurs in pageName;
            // a null screenName falls through to plain text.
            if (keywordItem.screenName?.let { keywordItem.pageName.contains(it) } == true) {
                // Highlight the first occurrence of the keyword inside the suggestion text
                val text = keywordItem.pageName
                val keyword = keywordItem.screenName
                val spannable = SpannableString(text)
                if (!keyword.isNullOrBlank()) {
                    val span = ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.sd_smile_blue))
                    // indexOf finds only the first match, so pageName "shoes and shoes" with
                    // screenName "shoes" colors indices 0 to 5 (end exclusive), and the later
                    // match stays plain.
                    val start = text.indexOf(keyword)
                    if (start >= 0) {
                        spannable.setSpan(span, start, start + keyword.length, 0)
                    }
                }
                viewBinding.tvSuggestKeyword.text = spannable
            } else {
                viewBinding.tvSuggestKeyword.text = keywordItem.pageName
            }
            // Both listeners are rebuilt on each bind, so they carry the item bound now and not
            // one from an earlier bind of this recycled holder.
            viewBinding.itemClickListener = ViewClickListener(this, keywordItem, 0)
            viewBinding.ivSuggestClickListener = ViewClickListener(this, keywordItem, 1)
        }
    }

    companion object {
        // onItemClick runs first; the link is sent only when the item's payload is non-null.
        @JvmStatic
        fun onSearchClicked(holder: SuggestKeywordViewHolder, keywordItem: TrackingEvent, view: View) {
            keywordItem.pageName
            keywordItem.payload?.areaCode
            holder.viewInfo.onItemClick()
            keywordItem.payload?.let {
                holder.sender.track(view, it)
            }
        }

        /**
         * Unlike onSearchClicked, this refreshes viewInfo instead of reporting an item click, and
         * it tracks the item's event, only when non-null, rather than its payload.
         */
        @JvmStatic
        fun onRecentClicked(holder: SuggestKeywordViewHolder, keywordItem: TrackingEvent, view: View) {
            keywordItem.pageName
            holder.viewInfo.refresh()
            keywordItem.event?.let {
                holder.sender.track(view, it)
            }
        }
    }
}
