/*
 * Binds a trade-rule notice into a data-bound highlight-text row: it sets the bound data and
 * highlight color, then builds the body text. When the data names an underline phrase, the first
 * occurrence of that phrase in the text gets a LinkClickSpan. The span keeps a reference to this
 * holder and reads the holder's current item whenever it is drawn or clicked, so link color and
 * landing URL always follow the latest bind.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.HighlightTextItemBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import uiutil.ColorParser
import app.vip.TradeRuleNoticeData

class ContentsViewHolder(
    group: ViewGroup,
    private val binding: HighlightTextItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(group.context),
            2131493478,
            group,
            false
        ),
) : TrackingViewHolder<TradeRuleNoticeData, ViewDataBinding>(binding.root) {

    /**
     * Exposes the inflated HighlightTextItemBinding, typed as the ViewDataBinding that the
     * superclass is parameterised with.
     */
    fun getBinding(): ViewDataBinding {
        return binding
    }

    override fun bindItem(item: TradeRuleNoticeData) {
        val viewData = item as TradeRuleNoticeData
        binding.run {
            // Without LinkMovementMethod the TextView does not route touches to ClickableSpans, so
            // the LinkClickSpan set below would never receive onClick.
            tvContents.movementMethod = LinkMovementMethod.getInstance()
            data = viewData.data
            // Falls back to primary30 when the color is missing or ColorParser cannot parse it.
            highlightTextColor = viewData.data?.highlightTextColor?.let {
                ColorParser.parseHexColorOrNull(it)
            } ?: ResourcesCompat.getColor(itemView.context.resources, R.color.primary30, null)
            // A null or empty text becomes "", so a recycled row never keeps the previous item's
            // text.
            tvContents.text = viewData.data?.text?.let { data ->
                if (data.isNotEmpty()) {
                    SpannableString(data).apply {
                        viewData.data?.underLineText?.let { underLineText ->
                            if (underLineText.isNotEmpty()) {
                                // indexOf finds only the first match. For example, with text "See
                                // terms here" and underline "terms", start is 4 and end is 9; if
                                // the phrase is absent, start is -1 and no span is added.
                                val start = data.indexOf(underLineText)
                                if (start >= 0) {
                                    val end = start + underLineText.length
                                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters inserted at either
                                    // edge out of the clickable range.
                                    setSpan(
                                        LinkClickSpan(this@ContentsViewHolder),
                                        start,
                                        end,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
                } else {
                    ""
                }
            } ?: ""
        }
    }
}
