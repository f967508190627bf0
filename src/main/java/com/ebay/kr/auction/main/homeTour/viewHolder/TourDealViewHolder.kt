/*
 * Binds one tour deal card showing the name, the current price, the struck-through original price,
 * the discount and an image sized to the screen width. The discount text is split so that a "%" is
 * shown by a separate view rather than inside the number. Taps on the overlay go to
 * ClickDispatchListener with 27, the deal item and this holder.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cytero.model.TourItemListItem
import app.ui.binding.ClickDispatchListener
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TourDealItemBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.extension.hide

class TourDealViewHolder(
    parent: ViewGroup,
    override val binding: TourDealItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.tour_item_viewholder,
        parent,
        false
    )
) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(binding.root) {

    override fun bindItem(item: DiffItem<*>) {
        item as TourItemListItem
        val dealItem = item.hotDealItem

        with(binding) {
            tvTourDealItemName.text = dealItem.catalogName
            tvTourDealItemCouponAppliedPrice.text = dealItem.nowPrice
            tvTourDealItemBeforePrice.apply {
                text = dealItem.orgPrice
                // ORs the strike-through flag into the existing flags so other paint flags stay
                // set; applying it again on rebind changes nothing.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            val disCountString = dealItem.disCount
            // A null discount fails this check and takes the else branch. For example, "30%" shows
            // "30" with the percent label visible, while "SALE" is shown as is with the label
            // hidden.
            if (disCountString?.contains("%") == true) {
                // Removes every "%" in the string, not only a trailing one.
                val disCountValue = disCountString.replace("%", "")
                tvTourDealItemDiscountPercent.text = disCountValue
                tvDiscountPer.visibility = View.VISIBLE
            } else {
                tvTourDealItemDiscountPercent.text = dealItem.disCount
                tvDiscountPer.hide()
            }

            // Screen width minus 12dp converted to pixels; for example, a 1080px screen at density
            // 3.0 gives 1080 - 36 = 1044.
            val adjustWidth =
                (itemView.context.getScreenWidth() - (12 * Resources.getSystem().displayMetrics.density).toInt())
            // Keeps the 900:474 ratio in integer math, multiplying before dividing to limit
            // truncation: 1044 * 474 / 900 = 549.
            val adjustHeight: Int =
                adjustWidth *
                        IMAGE_HEIGHT / IMAGE_WIDTH

            // A fresh LayoutParams carries no constraints from the layout XML; only the
            // MATCH_PARENT width and the computed height apply.
            ivTourDealItemImage.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    adjustHeight
                )
            ivTourDealItemImage.displayImage(
                dealItem.catalogImageUrl
            )

            // The listener holds the deal item bound at this moment; rebinding replaces it with a
            // listener for the new item.
            rlTourDealItemOverlay.setOnClickListener(
                ClickDispatchListener(27, dealItem, this@TourDealViewHolder)
            )
        }
    }

    companion object {
        /**
         * Reference image size; only the ratio of the two values is used, in the height
         * calculation above.
         */
        private const val IMAGE_WIDTH = 900
        private const val IMAGE_HEIGHT = 474
    }
}
