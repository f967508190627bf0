/*
 * Draws one category tile and handles taps on it. A tile counts as selected when its category code
 * equals the code held by the shared view model; it then gets red text and the "on" image,
 * otherwise the off colour and image. Taps on the overlay go through a DispatchingClickListener.
 * onCategoryClick stores the tapped code in the view model and sends a click tracking event.
 * Selection is read only during bind, so the other tiles change their look only when they are
 * bound again.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CategoryItemBinding4
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.core.tracker.Tracker
import app.cytero.model.CyteroCategoryInfo2
import app.cytero.model.TourCategoryItemListItem
import org.json.JSONObject
import app.cytero.travel.CyteRoTravelCategoryViewModel

//카테고리
class CategoryViewHolder(
    parent: ViewGroup,
    private val viewModel: CyteRoTravelCategoryViewModel,
    override val binding: CategoryItemBinding4 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131493354, parent, false)
) : BaseActionViewHolder<DiffItem<*>, CategoryItemBinding4>(binding.root) {

    override fun bindItem(item: DiffItem<*>) {
        item as TourCategoryItemListItem
        val it = item.banner
        // Uses Kotlin equality, so two null codes would also count as a match.
        val selected = (viewModel.getCategoryCode() == it.categoryCode)
        if (selected) {
            binding.tvCategoryName.setTextColor(Color.rgb(254, 67, 76))
            binding.ivCategoryImage.displayImage(it.imageUrlOn)
        } else {
            binding.tvCategoryName.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.category_name_off
                )
            )
            binding.ivCategoryImage.displayImage(it.imageUrlOff)
        }

        binding.tvCategoryName.text = it.categoryName

        binding.vCategoryOverlay.setOnClickListener(DispatchingClickListener(it, 5, item, this))
    }

    companion object {

        @JvmStatic
        fun onCategoryClick(
            item: CyteroCategoryInfo2,
            group: TourCategoryItemListItem,
            holder: CategoryViewHolder
        ) {
            val categoryCode = item.categoryCode

            // A null or empty code keeps the current selection, but the tracking event below is
            // still sent.
            if (!categoryCode.isNullOrEmpty()) {
                holder.viewModel.setCategoryCode(categoryCode)
            }

            Tracker.getInstance().sendTrackEvent(
                "/page/home/tour",
                "click",
                "100004689",
                "utility",
                JSONObject(
                    mapOf<String, String>(
                        "asn" to group.asn.toString(),
                        "service_name" to item.categoryName.toString()
                    )
                ).toString()
            )
        }
    }
}
