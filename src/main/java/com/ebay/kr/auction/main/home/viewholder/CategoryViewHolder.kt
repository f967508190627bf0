package com.ebay.kr.auction.main.home.viewholder

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CategoryItemBinding5
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.toCharSequence
import ad.model.LandingTextVM

@Suppress("unused")
class CategoryViewHolder(binding: ViewBinding) : BindingViewHolder<DiffItem<*>, ViewBinding>(binding) {

    /** The bound row, for the click dispatcher. */
    val item: DiffItem<*>
        get() = getItem()

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        // The binding must be a CategoryItemBinding5 and the item a LandingTextVM, or the casts
        // throw.
        val b = binding as CategoryItemBinding5
        (item as LandingTextVM).run {
            b.tvCategoryName.text = landingDisplays.toCharSequence(itemView.context)
            // Both branches set typeface, color and underline because recycled holders keep the
            // previous item's styling. Only the first item is bold, uses the primary color and
            // shows the underline.
            if (isFirst) {
                b.tvCategoryName.setTypeface(null, Typeface.BOLD)
                b.tvCategoryName.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary_color))
                b.vCategoryUnderLine.visibility = View.VISIBLE
            } else {
                b.tvCategoryName.setTypeface(null, Typeface.NORMAL)
                b.tvCategoryName.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_secondary_color))
                // INVISIBLE keeps the underline's space, so unselected text sits at the same
                // height as the selected one.
                b.vCategoryUnderLine.visibility = View.INVISIBLE
            }
        }
    }
}
