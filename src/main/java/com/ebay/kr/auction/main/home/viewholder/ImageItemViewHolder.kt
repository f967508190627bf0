package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.ItemPromotionBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage
import ad.model.ItemVM

/**
 * Inflates its own binding with attachToRoot false, because the list attaches the item view
 * itself.
 */
class ImageItemViewHolder(parent: ViewGroup) : BindingViewHolder<DiffItem<*>, ViewBinding>(
    ItemPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    /**
     * This method is called when this view holder binds [DiffItem] to [ViewBinding]
     * Override this method to bind a item to view holder.
     *
     * @param binding A inflated binding instance.
     * @param item A binding item.
     */
    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        (binding as ItemPromotionBinding)
            .run {
                (item as ItemVM)
                    .run {
                        ivItem.displayImage(itemImage?.imageUrl)
                        // Assigning a null altText clears the description, so a reused holder
                        // never keeps the previous item's text.
                        ivItem.contentDescription = itemImage?.altText
                        ivPromotion.displayImage(promotionImage?.imageUrl)
                        ivPromotion.contentDescription = promotionImage?.altText
                    }
            }
    }

}
