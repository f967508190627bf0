/*
 * Fills one TextView from a TitleContentsData, choosing between two renderings. When there is no
 * usable first highlight text, it shows contentDetail followed by an optional link line whose
 * OnnuriLinkSpan opens the landing URL. Otherwise AuctionTextUtils colors the first highlight text
 * inside contentDetail, falling back to the plain text if that throws. The movement method is set
 * on every bind so taps reach the link span.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import app.vip.TitleContentsData
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.OnnuriInfoTextBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import logging.AppLogger

class OnnuriInfoViewHolder2(viewBinding: OnnuriInfoTextBinding) : BindingViewHolder<TitleContentsData, OnnuriInfoTextBinding>(
    viewBinding
) {
    companion object {
        const val initialValue = 0
    }

    override fun bindItemOnBinding(binding: OnnuriInfoTextBinding, item: TitleContentsData) {
        with(binding as OnnuriInfoTextBinding) {

            item as TitleContentsData

            tvOnnuriInfo.movementMethod = LinkMovementMethod.getInstance()
            // The plain branch runs when highLightTexts is null or empty or its first entry is
            // null or empty; for example ["", "x"] still takes it, because only the first entry is
            // checked.
            tvOnnuriInfo.text =
                if (item.highLightTexts.isNullOrEmpty() || item.highLightTexts?.firstOrNull()
                        .isNullOrEmpty()
                ) {
                    SpannableStringBuilder(item.contentDetail).let { ssb ->
                        item.landingUrl?.takeIf { it.isNotEmpty() }?.let {
                            ssb.append("\n")
                                .append(SpannableString(item.landingButtonName ?: "자세히 보기").apply {
                                    setSpan(
                                        OnnuriLinkSpan(this@OnnuriInfoViewHolder2, item),
                                        0,
                                        length,
                                        0
                                    )
                                })
                        }

                        SpannedString.valueOf(ssb)
                    }
                } else {
                    try {
                        AuctionTextUtils.createColoredText(
                            itemView.context,
                            item.contentDetail,
                            item.highLightTexts?.firstOrNull(),
                            item.highlightColorCode
                        )
                    } catch (e: Exception) {
                        // Any failure in coloring is logged, and the unstyled contentDetail is
                        // shown instead.
                        AppLogger.logException(e)
                        item.contentDetail
                    }
                }
        }
    }
}
