/*
 * Binds one tab of an item carousel. A hand-built view binding looks up two image views in the
 * inflated layout. The root's clicks go to a DispatchClickListener, and each bind loads the item's
 * image and tints it. Because init reads binding, the lookup runs while the holder is being
 * constructed.
 */
package com.ebay.kr.auction.benchmarkable.home.main.view

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.home.ranking.DispatchClickListener
import app.itemcarousel.ItemCarouselATabItemViewData
import com.ebay.kr.auction.benchmarkable.AppResources.BenchmarkableColors
import com.ebay.kr.auction.benchmarkable.AppResources.BenchmarkableId
import com.ebay.kr.auction.benchmarkable.AppResources.BenchmarkableLayout
import com.ebay.kr.auction.benchmarkable.databinding.ItemImageBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.binding.BindingAdapters
import com.google.android.material.imageview.ShapeableImageView

class ItemCarouselATabViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder<DiffItem<*>>(viewGroup, BenchmarkableLayout.item_carousel_a_tab_item) {
    /**
     * id always holds the last ID looked up, so the exception names the view that was missing; if
     * ivBottom is found but ivItem is not, the message names ivItem.
     */
    val binding by lazy {
        var id = BenchmarkableId.ivBottom
        val ivBottom = ViewBindings.findChildViewById<AppCompatImageView>(itemView, id)
        if (ivBottom != null) {
            id = BenchmarkableId.ivItem
            val ivItem = ViewBindings.findChildViewById<ShapeableImageView>(itemView, id)
            if (ivItem != null) {
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // throws ClassCastException.
                return@lazy ItemImageBinding(itemView as ConstraintLayout, ivBottom, ivItem)
            }
        }
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
    }

    init {
        // This first access to binding forces the lookup, so a missing view fails when the holder
        // is created rather than on the first bind.
        binding.root.setOnClickListener(DispatchClickListener(this, 2))
    }

    override fun bindItem(data: DiffItem<*>) {
        (data as ItemCarouselATabItemViewData).let {
            // Any DiffItem that is not ItemCarouselATabItemViewData throws ClassCastException
            // here.
            BindingAdapters.setSrcImage(binding.ivItem, it.imageUrl)
            // SRC_ATOP draws the color only over the image's opaque pixels, so transparent areas
            // stay untinted.
            binding.ivItem.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    BenchmarkableColors.gds_thumbnail_black_04
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
    }
}
