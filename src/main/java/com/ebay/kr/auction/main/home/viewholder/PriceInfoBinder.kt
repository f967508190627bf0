/*
 * Fills the price area of a home group card from a PriceInfoVM: a struck-through original price
 * and unit, a prefix label, the combined sale price, a sub-info line and a club icon. When
 * priceInfo is null, no view is touched, so the views keep whatever an earlier bind left in them.
 * Several accessibility descriptions are built from text already assigned to views, so in each
 * block the text assignments must run before the description is set.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.content.res.Resources
import android.graphics.Paint
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ad.model.PriceInfoVM
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.HomeGroupBinding
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.setTextOrHide
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence

internal class PriceInfoBinder(private val holder: HomeGroupViewHolder, private val priceInfo: PriceInfoVM?) :
    (HomeGroupBinding) -> Unit {
    override fun invoke(binding: HomeGroupBinding) {
        priceInfo?.let {
            binding.tvPrefixOrigin.isGone = it.discountDisplays.isNullOrEmpty()
            binding.tvPrefixOrigin.text = it.discountDisplays.toCharSequence(holder.context)
            binding.tvOriginPrice.isGone = it.originalPriceDisplays.isNullOrEmpty()
            binding.tvOriginPrice.text = it.originalPriceDisplays.toCharSequence(holder.context)
            // The strike-through flag is OR'd into the existing flags, so it stays set on every
            // bind and the other paint flags are kept.
            binding.tvOriginPrice.paintFlags = binding.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOriginPriceUnit.isGone = it.originalPriceUnitDisplays.isNullOrEmpty()
            binding.tvOriginPriceUnit.text = it.originalPriceUnitDisplays.toCharSequence(holder.context)
            binding.tvOriginPriceUnit.paintFlags =
                binding.tvOriginPriceUnit.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // This reads the text just set on both views, so empty displays add empty strings
            // after the label.
            binding.tvOriginPrice.contentDescription =
                holder.context.getString(R.string.home_price_origin) + binding.tvOriginPrice.text.toString() + binding.tvOriginPriceUnit.text.toString()

            // Installment text wins over discount rate: when both lists are non-empty, only the
            // installment text is shown, with 2 dp of right padding.
            if (!it.installmentDisplays.isNullOrEmpty()) {
                binding.tvPrefix.isVisible = true
                binding.tvPrefix.text =
                    it.installmentDisplays.toCharSequence(holder.context)

                // dp values are converted with the system display density; at density 3.0, 2 dp
                // becomes 6 px. The int cast truncates any fraction.
                binding.tvPrefix.setPadding(
                    0,
                    0,
                    (2 * Resources.getSystem().displayMetrics.density).toInt(),
                    0
                )
                binding.tvPrefix.contentDescription = binding.tvPrefix.text
            } else if (!it.discountRateDisplays.isNullOrEmpty()) {
                binding.tvPrefix.isVisible = true
                binding.tvPrefix.text =
                    it.discountRateDisplays.toCharSequence(holder.context)
                // The wider 4 dp gap applies only to the discount-rate prefix; at density 3.0 that
                // is 12 px.
                binding.tvPrefix.setPadding(
                    0,
                    0,
                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                    0
                )
                binding.tvPrefix.contentDescription =
                    holder.context.getString(R.string.home_discount_rate) + binding.tvPrefix.text.toString()
            } else {
                binding.tvPrefix.isVisible = false
            }

            // The discount price and unit lists are joined in that order into one sequence, and a
            // null list is skipped.
            binding.tvPrice.setTextOrHide(
                ArrayList<DisplayText>().apply {
                    it.discountPriceDisplays?.let { item -> addAll(item) }
                    it.discountPriceUnitDisplays?.let { item -> addAll(item) }
                }.toList().toCharSequence(holder.context)
            )

            binding.tvPrice.contentDescription = buildString {
                // The description starts with the discount text and a space when there is any.
                // Otherwise it uses a fixed discount-rate phrase whenever rate displays exist,
                // even when the installment prefix was shown instead.
                if (!binding.tvPrefixOrigin.text.isNullOrEmpty()) {
                    append("${binding.tvPrefixOrigin.text} ")
                } else if (!it.discountRateDisplays.isNullOrEmpty()) {
                    append(holder.context.getString(R.string.home_discount_rate_description))
                }
                append(binding.tvPrice.text.toString())
            }

            binding.tvPriceSubInfo.isGone = it.subInfoDisplays.isNullOrEmpty()
            binding.tvPriceSubInfo.text = it.subInfoDisplays.toCharSequence(holder.context)
            // Only the image source is set here, and the icon view's visibility is left unchanged.
            binding.ivClubImage.displayImage(it.tagIconUrl)
        }
    }
}
