/*
 * Fills a price-row item with one product's data: image, name, then four price text lines built
 * from its price info via the item view's context. A click on the row goes to a
 * ClickDispatchListener created with 25, the item and this holder. The first meta label, if
 * present, is drawn with pixel sizes worked out from dp values.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.content.res.Resources
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.ItemPriceBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.setTextOrHide
import com.ebay.kr.mage.ui.common.toCharSequence
import app.ui.binding.ClickDispatchListener
import ad.model.SimpleItemVM
import kotlin.collections.firstOrNull

/**
 * The binding passed in must be an ItemPriceBinding, because bindItem casts to it.
 */
class SmileDeliveryItemViewHolder(binding: ViewBinding) : BindingViewHolder<DiffItem<*>, ViewBinding>(binding) {
    override fun bindItem(data: DiffItem<*>) {
        // Fails with ClassCastException unless the adapter gives this holder only SimpleItemVM
        // items.
        val item = data as SimpleItemVM
        (binding as ItemPriceBinding).apply {
            // 상품 이미지
            ivItem.displayImage(item.image?.imageUrl)

            // 상품 제목
            tvItemName.text = item.name

            // 가격 타이틀
            tvPrefix.setTextOrHide(
                item.priceInfo?.installmentDisplays.toCharSequence(
                    context = itemView.context,
                )
            )

            // 할인가
            tvPrice.setTextOrHide(
                item.priceInfo?.discountPriceDisplays.toCharSequence(
                    context = itemView.context,
                )
            )

            // 할인가 단위
            tvPriceUnit.setTextOrHide(
                item.priceInfo?.discountPriceUnitDisplays.toCharSequence(
                    context = itemView.context,
                )
            )

            // 하단 가격 부가 정보
            tvSubInfo.setTextOrHide(
                item.priceInfo?.subInfoDisplays.toCharSequence(
                    context = itemView.context,
                )
            )

            // 아이템 클릭 처리
            root.setOnClickListener(ClickDispatchListener(25, item, this@SmileDeliveryItemViewHolder))

            // 메타 라벨 bind
            item.metaLabels?.firstOrNull()?.run {
                // The two sizes are dp converted with system density and cut down by toInt, e.g.
                // at density 2.625 they are 10 and 36 pixels.
                idtvAdditionalFee.setImageDisplayContent(
                    this,
                    true,
                    (4f * Resources.getSystem().displayMetrics.density).toInt(),
                    (14f * Resources.getSystem().displayMetrics.density).toInt(),
                )
            }
        }
    }
}
