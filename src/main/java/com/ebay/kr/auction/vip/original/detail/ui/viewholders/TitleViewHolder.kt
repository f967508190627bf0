/*
 * Binds a benefit title row. The trimmed title is always shown. Only the row at adapter position 0
 * carries the item's icon as a left drawable and hides the divider.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.TitleDividerBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText

class TitleViewHolder(binding: TitleDividerBinding) : BindingViewHolder<BenefitTitle, TitleDividerBinding>(binding) {
    override fun bindItemOnBinding(binding: TitleDividerBinding, item: BenefitTitle) {
        item as BenefitTitle
        binding.tvTitleText.setPrecomputedText(item.title.trim())

        // Both branches set the drawable and the divider, so a recycled holder bound away from
        // position 0 loses the icon and shows the divider again.
        if (adapterPosition == 0) {
            with(binding.tvTitleText) {
                setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
            }

            binding.vDivider.visibility = View.GONE
        } else {
            binding.tvTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.vDivider.visibility = View.VISIBLE
        }
    }
}
