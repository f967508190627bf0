/*
 * Binds one row of a dot or number list. A NumberListInfoData shows its number in place of the
 * dot, with plain text. A BulletListItemData shows the dot and builds a styled key and value
 * string. The key can get a colour and a bold span, and on landing rows an arrow image span and a
 * click listener that carries the landing info. The value follows a " : " separator with its own
 * optional colour.
 */
package com.ebay.kr.auction.vip.original.claim.ui.viewholders.item

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ContentsDotBinding
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.widget.MarginImageSpan
import app.content.model.BulletListItemData
import app.content.model.NumberListInfoData
import uiutil.ColorParser

class ClaimDetailViewHolder(parent: ViewGroup) :
    TrackingViewHolder<DiffItem<*>, ContentsDotBinding>(parent, R.layout.rv_vip_item_dot_text) {

    /**
     * Bound lazily from itemView on first access; the safe calls below skip all binding work if
     * this yields null.
     */
    val binding: ContentsDotBinding? by lazy { DataBindingUtil.bind<ContentsDotBinding>(itemView) }

    override fun bindItem(item: DiffItem<*>) {
        when (item) {
            is NumberListInfoData -> {
                binding?.apply {
                    // Dot and number visibility are switched only when number is non-null; a null
                    // number leaves both views as a previous bind set them.
                    item.number?.let {
                        vDot.isVisible = false
                        tvNumber.isVisible = true
                        tvNumber.text = it
                    }
                    // A null value leaves tvContents with whatever text it already had.
                    item.value?.let {
                        tvContents.text = it
                    }
                }
            }

            is BulletListItemData -> {
                binding?.apply {
                    vDot.isVisible = true
                    tvNumber.isVisible = false
                    // Cleared first so a reused holder drops a landing listener from an earlier
                    // bullet; it is set again below only for landing rows with landing info.
                    itemView.setOnClickListener(null)
                    // Any exception thrown while building the spans is swallowed, and tvContents
                    // then keeps the text it had before this bind.
                    runCatching {
                        val spannable = SpannableStringBuilder()
                        item.data.key?.also {
                            // An empty key adds nothing, so a landing row with an empty key also
                            // gets no arrow.
                            if (it.isNotEmpty()) {
                                val spannableKey = SpannableString(it).apply {
                                    item.keyColor?.also {
                                        // Both key spans cover the full key from 0 to its length;
                                        // for key "Status" the colour and bold apply to indices 0
                                        // to 6.
                                        setSpan(
                                            ForegroundColorSpan(
                                                ColorParser.parseHexColorOrDefault(it)
                                            ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    if (item.data.isKeyBold == true) {
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            0,
                                            this.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                                spannable.append(spannableKey)
                                if (item.data.isLanding == true) {
                                    // MarginImageSpan covers all five characters of the
                                    // placeholder text, so the drawable is drawn in place of that
                                    // text.
                                    val icon = SpannableString("arrow").apply {
                                        setSpan(
                                            MarginImageSpan(itemView.context, R.drawable.ic_arrow_right_small),
                                            0, this.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    spannable.append(icon)
                                }
                            }
                        }
                        item.data.value?.also { value ->
                            if (value.isNotEmpty()) {
                                // the colour starts after the " :" separator
                                SpannableString(" : $value").apply {
                                    // For value "Done" the string is " : Done", with length 7, so
                                    // the span from 2 to 7 covers the space before the value as
                                    // well as "Done".
                                    item.valueColor?.also {
                                        setSpan(
                                            ForegroundColorSpan(
                                                ColorParser.parseHexColorOrDefault(it)
                                            ), 2, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }.also {
                                    spannable.append(it)
                                }
                            }
                        }
                        // The listener depends only on isLanding and landingInfo, not on the key,
                        // so a landing row whose key is empty is still clickable but shows no
                        // arrow.
                        if (item.data.isLanding == true) {
                            item.data.landingInfo?.also {
                                itemView.setOnClickListener(
                                    DispatchClickListener(8, this@ClaimDetailViewHolder, it)
                                )
                            }
                        }
                        // Assigned even when both key and value are empty, which sets the text to
                        // an empty string.
                        tvContents.text = spannable
                    }
                }
            }

            else -> {}
        }
    }

}
