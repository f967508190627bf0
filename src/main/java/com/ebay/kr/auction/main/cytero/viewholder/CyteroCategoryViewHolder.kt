/*
 * Draws one category cell whose text colour and icon depend on whether its code equals the view
 * model's selected categoryCode. The cell overlay is wired to onCategoryClicked, which asks the
 * view model to load the clicked code and sends a tracking event carrying the item's asn and the
 * category name.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cytero.CyteroCategoryItemData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.CyteroCategoryInfo
import com.ebay.kr.auction.databinding.CategoryCellBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.core.tracker.Tracker
import cytero.CyteroCategoryViewModel
import org.json.JSONObject
import uiutil.ColorParser

class CyteroCategoryViewHolder(parent: ViewGroup, private val viewModel: CyteroCategoryViewModel) :
    BindingViewHolder<DiffItem<*>, CategoryCellBinding>(createBinding(parent)) {

    override fun bindItemOnBinding(binding: CategoryCellBinding, itemData: DiffItem<*>) {
        val item = (itemData as CyteroCategoryItemData)
        val data: CyteroCategoryInfo = item.data

        // Clears the old picture first so a recycled cell does not keep a previous icon. When the
        // matching URL is null or empty, the cell stays blank.
        binding.ivCategoryImage.setImageDrawable(null)
        // TextUtils.equals treats two nulls as equal, so a null code on both sides counts as
        // selected.
        if (TextUtils.equals(viewModel.categoryCode, data.categoryCode)) {
            // Fixed red-toned text for the selected cell.
            binding.tvCategoryName.setTextColor(Color.rgb(0xfe, 0x43, 0x4c))
            if (data.imageUrlOn?.isNotEmpty() == true) {
                binding.ivCategoryImage.setImageDrawable(null)

                ImageLoader.displayImageSimple(itemView.context, data.imageUrlOn, binding.ivCategoryImage)
            }
        } else {
            // Grey text for unselected cells, parsed with a fallback default.
            binding.tvCategoryName.setTextColor(ColorParser.parseHexColorOrDefault("#666666"))

            if (data.imageUrlOff?.isNotEmpty() == true) {
                binding.ivCategoryImage.setImageDrawable(null)

                ImageLoader.displayImageSimple(itemView.context, data.imageUrlOff, binding.ivCategoryImage)
            }
        }

        binding.tvCategoryName.text = data.categoryName

        // The listener is replaced on every bind so it captures this bind's data and item.
        binding.rlCategoryCellOverlay.setOnClickListener {
            onCategoryClicked(this, data, item)
        }
    }

    companion object {
        /**
         * Selects the clicked category and logs the click; the cell highlight follows the view
         * model's code on the next bind.
         */
        fun onCategoryClicked(holder: CyteroCategoryViewHolder, data: CyteroCategoryInfo, item: CyteroCategoryItemData) {
            // The clicked code is passed to the view model; the cell's own appearance is not
            // changed here.
            holder.viewModel.loadData(data.categoryCode)

            // The payload is a JSON string with asn from the item and service_name set to the
            // category name.
            Tracker.getInstance().sendTrackEvent(
                "/page/home/cytero",
                "click",
                "100004675",
                "utility",
                JSONObject(
                    mapOf(
                        "asn" to item.asn,
                        "service_name" to data.categoryName
                    )
                ).toString()
            )
        }

        private fun createBinding(parent: ViewGroup) : CategoryCellBinding {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.category_cell, parent, false)
            return CategoryCellBinding.bind(itemView)
        }
    }
}
