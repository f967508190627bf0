/*
 * Binds a SearchItem into a SearchItemBinding row. The item is handed to the binding, a click
 * handler is attached, and a styled price line is built from the item's price fields. The price
 * text takes the coupon-discounted price first and the plain price second, and the unit follows as
 * a smaller second span. Clicks go through handleItemClick, which needs the view model passed to
 * the constructor; with a null view model a click does nothing.
 */
package com.ebay.kr.auction.search.v3.cell

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.databinding.SearchItemBinding
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchItem
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.DisplayText.FontType
import com.ebay.kr.mage.ui.common.toCharSequence
import uiutil.ColorParser

internal class ProductPriceViewHolder(group: ViewGroup, private val viewModel: SearchBrowseViewModel?): TrackingViewHolder<DiffItem<*>, SearchItemBinding>(group, 2131493294) {
    val binding by lazy { DataBindingUtil.bind<SearchItemBinding>(itemView) }

    override fun bindItem(item: DiffItem<*>) {
        val searchItem = item as SearchItem
        binding?.run {
            setItemData(searchItem)

            root.setOnClickListener { handleItemClick(this@ProductPriceViewHolder, searchItem) }

            val price = searchItem.price

            // Example: with both couponDiscountedBinPrice and binPrice set, only the coupon price
            // is used; with neither set, priceText is empty, and that emptiness is what gets
            // passed to setVisibleAndInvoke.
            val priceText = if (price?.couponDiscountedBinPrice.isNonEmpty()) {
                price?.couponDiscountedBinPrice.toString()
            } else if (price?.binPrice.isNonEmpty()) {
                price?.binPrice.toString()
            } else {
                ""
            }

            tvItemPrice.setVisibleAndInvoke(priceText.isNotEmpty()) {
                text = mutableListOf<DisplayText>().apply {
                    add(
                        DisplayText(
                            priceText, 14,
                            ColorParser.colorResToHex(2131099690, this@setVisibleAndInvoke.context),
                            true,
                            FontType.System
                        )
                    )

                    if (price?.binPriceUnit.isNonEmpty()) {
                        add(
                            DisplayText(
                                price?.binPriceUnit ?: "원", 12,
                                ColorParser.colorResToHex(2131099690, this@setVisibleAndInvoke.context),
                                false,
                                FontType.System
                            )
                        )
                    }

                }.toCharSequence(this@setVisibleAndInvoke.context)
            }

            // Makes data binding apply setItemData right away instead of waiting for the next
            // frame.
            executePendingBindings()
        }

    }

    companion object {
        internal fun handleItemClick(holder: ProductPriceViewHolder, searchItem: SearchItem) {
            holder.viewModel?.onClickUxEvent(searchItem.item)

            // The log URL is sent whenever a view model exists, and clickUrl is not checked for
            // blank here.
            if(holder.viewModel != null) {
                holder.viewModel?.sendLogUrl(searchItem.clickUrl)
            }
        }
    }
}
