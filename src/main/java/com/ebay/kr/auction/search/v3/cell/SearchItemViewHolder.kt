/*
 * Binds an ItemCard into a RecentItemCardBinding card: the item image, an optional event tag
 * image, up to two tag labels, a name in which the brand is highlighted, price fields that each
 * show their first non-blank candidate, and a click listener on the root. Because holders are
 * reused, every view is either set or hidden on each bind. dispatchItemEvents handles a click by
 * sending the card's click log URL to the view model first and then passing the card's item to
 * onClickUxEvent.
 */
package com.ebay.kr.auction.search.v3.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.RecentItemCardBinding
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchResultData.ItemCard
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.mage.common.extension.setPrecomputedText

class SearchItemViewHolder(
    parent: ViewGroup,
    private val viewModel: SearchBrowseViewModel?,
) : BindingViewHolder<DiffItem<*>, ViewBinding>(
    RecentItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    /**
     * The item is cast to ItemCard, so any other DiffItem type passed in throws
     * ClassCastException.
     */
    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        (binding as RecentItemCardBinding).bindItem(item as ItemCard)
    }

    private fun RecentItemCardBinding.bindItem(item: ItemCard) {

        ivItemImage.loadImageOrClear(item.item?.imageUrl)

        // 1) 기존 태그 이미지 로딩
        ivTagImage.apply {
            val imageTagForEvent = item.imageTagForEvent
            val imageUrl = imageTagForEvent?.imageUrl

            // When the URL is missing or blank, the tag is hidden and its description is cleared,
            // so a reused holder does not keep the last card's tag.
            if (!imageUrl.isNullOrBlank()) {
                isVisible = true
                displayImage(imageUrl)
                contentDescription = imageTagForEvent?.altText
            } else {
                // 이미지 URL이 없으면 숨김
                isVisible = false
                contentDescription = ""
            }
        }

        // 2) tags 리스트 처리
        // 2-1) firstOrNull()로 첫 번째 태그 가져오기
        val firstTag = item.tags?.firstOrNull()
        // 첫 번째 태그가 null 또는 공백이면 숨기기
        tvTagText1.isVisible = !firstTag.isNullOrBlank()
        // The text is set even when the view is hidden, which replaces any older tag text with the
        // null or blank value.
        tvTagText1.setPrecomputedText(firstTag)

        // 2-2) tags.getOrNull(1)로 두 번째 태그 가져오기
        val secondTag = item.tags?.getOrNull(1)
        tvTagText2.isVisible = !secondTag.isNullOrBlank()
        tvTagText2.setPrecomputedText(secondTag)

        // With brand "Acme" and item "Shoe", the text "Acme Shoe" gets zero-width spaces inserted
        // and its brand part coloured with homeshopping_color. With a null or blank brand, only
        // the item text, with zero-width spaces, is used.
        val formattedText =
            item.brand?.text
                ?.takeUnless { it.isBlank() }
                ?.let {
                    AuctionTextUtils.highlightText(
                        ContextCompat.getColor(itemView.context, R.color.homeshopping_color),
                        AuctionTextUtils.insertZeroWidthSpaces(
                            "${item.brand?.text.orEmpty()} ${item.item?.text.orEmpty()}"
                        ),
                        AuctionTextUtils.insertZeroWidthSpaces(item.brand?.text)
                    )
                }
                ?: AuctionTextUtils.insertZeroWidthSpaces(item.item?.text)
        tvItemNameText.text = formattedText

        val price = item.price
        // Each row shows the first non-blank candidate it is given; for example, a null
        // couponDiscountedBinPrice with binPrice "9,900" shows "9,900", and a row hides when every
        // candidate is blank.
        tvItemPricePrefixText.setTextOrHide(price?.prefix1, price?.prefix2, price?.prefix3)
        tvItemPriceText.setTextOrHide(price?.couponDiscountedBinPrice, price?.binPrice)
        tvItemPriceUnitText.setTextOrHide(price?.couponDiscountedBinPriceUnit, price?.binPriceUnit)
        // Clicks are routed through SearchClickListener with this holder and the card.
        root.setOnClickListener(
            SearchClickListener(
                8, this@SearchItemViewHolder, item
            )
        )
    }


    companion object {
        @JvmStatic
        fun AppCompatTextView.setTextOrHide(vararg texts: String?) {
            val firstNotBlank = texts.firstOrNull { !it.isNullOrBlank() }
            isVisible = firstNotBlank != null
            setPrecomputedText(firstNotBlank)
        }

        @JvmStatic
        fun dispatchItemEvents(group: SearchItemViewHolder, it: ItemCard) {
            if (group.viewModel != null) {
                group.viewModel?.sendLogUrl(it.clickUrl)
            }
            group.viewModel?.onClickUxEvent(it.item)
        }
    }
}
