/*
 * Renders a full-width product card from a TitleModelItemAlt. The model goes to a data-binding
 * layout, and click handlers, description text and a gradient background are then set directly.
 * The card and the description area get separate SearchClickListener instances with different
 * codes.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.databinding.CardItemBinding2
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.TitleModelItemAlt
import uiutil.ColorParser

class ProductCardCell(context: Context) :
    ExpandableItem<TitleModelItemAlt, SearchBrowseViewModel>(context) {
    lateinit var binding: CardItemBinding2
    override fun isFullSpan(): Boolean {
        return true
    }

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return DataBindingUtil.inflate<CardItemBinding2>(inflater, 2131493334, this, false).also {
            binding = it
        }.root
    }

    override fun setData(data: TitleModelItemAlt?) {
        super.setData(data)
        // A null item leaves the binding, text and listeners from the last bind in place.
        data ?: return

        with(data.model) {
            binding.data = this

            binding.clCardContainer.setOnClickListener(
                SearchClickListener(
                    25,
                    data,
                    this@ProductCardCell
                )
            )

            val b = description
            // The separate click area gets a listener and an accessibility label only when the
            // description link is non-empty; otherwise that view is left untouched.
            if (!b?.link.isNullOrEmpty()) {
                binding.vClickRegister.setOnClickListener(
                    SearchClickListener(
                        26,
                        this@ProductCardCell,
                        b
                    )
                )
                binding.vClickRegister.contentDescription =
                    "${name?.text ?: name?.altText ?: ""}${b?.altText ?: b?.text}"
            }

            binding.tvDescription.text = b?.text ?: defaultDescription

            //그라디언드 세팅
            backgroundColors?.let { listColor ->
                val colors = listColor.mapNotNull {
                    ColorParser.parseHexColorOrNull(it)
                }

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors.toIntArray()
                )

                binding.clCardContainer.background = gradientDrawable
            }
        }
    }
}
