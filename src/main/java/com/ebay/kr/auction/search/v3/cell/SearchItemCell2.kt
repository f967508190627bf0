/*
 * Binds one search result item into an inflated item-cell layout. createContentsView inflates the
 * layout and keeps the binding, and setData then fills the product image, tag image, title, prefix
 * and price, delivery tags, click listener and event tag. createContentsView must run before
 * setData, because setData does nothing while the binding is null. Each optional view is shown or
 * hidden on every bind, so values from an earlier item do not stay visible.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import uiutil.ColorParser
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.ItemCellBinding
import com.ebay.kr.auction.search.v3.data.ItemListResult.SearchItem
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.common.extension.isNonEmpty
import app.ui.binding2.BindingOwner

class SearchItemCell2(context: Context) : BindingViewModelCell<SearchItem, SearchBrowseViewModel>(context),
    BindingOwner<ItemCellBinding> {

    /**
     * Shows the view only when the text has a non-blank character. For example, "  " or null set
     * it to GONE, and the old text stays in the hidden view.
     */
    private fun setShowText(textView: TextView, text: String?) {
        val isNotEmpty = text.isNullOrBlank().not()
        if (isNotEmpty) {
            textView.visibility = android.view.View.VISIBLE
            textView.text = text
        } else {
            textView.visibility = android.view.View.GONE
        }
    }

    /**
     * Stays null until createContentsView assigns it.
     */
    override var binding: ItemCellBinding? = null

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        ItemCellBinding.inflate(inflater, this, false).apply {
            binding = this
            return root
        }
    }

    override fun setData(data: SearchItem?) {
        // With no binding the whole bind is skipped, including super.setData.
        binding?.let {
            super.setData(data)
            data?.let { item ->
                val itemTag = item.imageTag
                loadImage(item.item?.imageUrl, it.ivItemImage, true)
                // The tag image is shown only for a non-blank URL. Otherwise its content
                // description is cleared too.
                val isExistImage = itemTag?.imageUrl.isNullOrBlank().not()
                if (isExistImage) {
                    it.ivItemTagImage.visibility = android.view.View.VISIBLE
                    loadImage(item.imageTag?.imageUrl, it.ivItemTagImage, false)
                    it.ivItemTagImage.contentDescription = item.imageTag?.altText
                } else {
                    it.ivItemTagImage.visibility = android.view.View.GONE
                    it.ivItemTagImage.contentDescription = ""
                }
                val isExistText = item.brand?.text.isNullOrBlank().not()
                if (isExistText) {
                    // The brand name is highlighted inside the "brand + item" title
                    val brandText = AuctionTextUtils.insertZeroWidthSpaces(item.brand?.text)
                    // Brand "A" and item "B" become the title "A B", with the brand part coloured.
                    // Both strings go through the same zero-width-space insertion, so the
                    // highlighted text matches its form inside the title.
                    it.tvItemTitle.text = AuctionTextUtils.highlightText(
                        ContextCompat.getColor(context, R.color.color_666666),
                        AuctionTextUtils.insertZeroWidthSpaces(
                            (item.brand?.text ?: "").plus(" ").plus(item.item?.text ?: "")
                        ),
                        brandText)
                } else {
                    it.tvItemTitle.text = item.item?.text
                }
                setShowText(it.tvItemPricePrefix, item.price?.prefix1)
                // prefix2 is used only when prefix1 is null or blank.
                if (it.tvItemPricePrefix.visibility == android.view.View.GONE) {
                    setShowText(it.tvItemPricePrefix, item.price?.prefix2)
                }
                val specialBinPrice = item.price?.couponDiscountedBinPrice

                // A non-blank coupon price takes precedence over binPrice. The unit always comes
                // from the same source as the price.
                if (specialBinPrice.isNullOrBlank().not()) {
                    setShowText(it.tvItemPrice, item.price?.couponDiscountedBinPrice)
                    setShowText(it.tvItemPriceUnit, item.price?.couponDiscountedBinPriceUnit)
                } else {
                    setShowText(it.tvItemPrice, item.price?.binPrice)
                    setShowText(it.tvItemPriceUnit, item.price?.binPriceUnit)
                }
                // All tag views are hidden first, so an item with fewer tags does not keep earlier
                // ones.
                it.tvItemDeliveryTag1.visibility = android.view.View.GONE
                it.tvItemDeliveryTag2.visibility = android.view.View.GONE
                it.ivItemDeliveryTag1Divider.visibility = android.view.View.GONE

                // Only the first two tags are shown, and any from index 2 on are ignored. The
                // divider appears only when a second tag exists.
                item.tags?.forEachIndexed { index, s ->
                    when(index) {
                        0 -> {
                            it.tvItemDeliveryTag1.visibility = android.view.View.VISIBLE
                            it.tvItemDeliveryTag1.text = s
                        }
                        1 -> {
                            it.ivItemDeliveryTag1Divider.visibility = android.view.View.VISIBLE
                            it.tvItemDeliveryTag2.visibility = android.view.View.VISIBLE
                            it.tvItemDeliveryTag2.text = s
                        }
                    }
                }
                it.clItemContainer.setOnClickListener(SearchClickListener(27, item,this))

                it.tvEventTag.visibility = android.view.View.GONE
                // Only the first event tag is used. It stays hidden when the list is null or
                // empty, or when its text is empty.
                item.eventTags?.getOrNull(0)?.let { eventTag ->
                    it.tvEventTag.apply {
                        visibility = if (eventTag.tagText.isNonEmpty()) VISIBLE else GONE
                        text = eventTag.tagText
                        // Falls back to white when the colour is null or cannot be parsed.
                        val backgroundColor = eventTag.tagBgColor?.let { tagBgColor ->
                            ColorParser.parseHexColorOrNull(tagBgColor)
                        } ?: ContextCompat.getColor(context, R.color.white)
                        setBackgroundColor(backgroundColor)
                    }
                }
            }
        }
    }
}
