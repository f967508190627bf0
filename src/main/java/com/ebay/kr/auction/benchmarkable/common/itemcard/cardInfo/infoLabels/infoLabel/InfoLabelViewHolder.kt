package com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.benchmarkable.AppResources
import com.ebay.kr.auction.benchmarkable.databinding.LmoItemBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import uiutil.ColorParser

internal fun ViewGroup.createBinding(): LmoItemBinding {
    val inflater = LayoutInflater.from(context)
    // attachToRoot is false because the list adds the row itself. The parent still supplies layout
    // params.
    val view = inflater.inflate(AppResources.BenchmarkableLayout.item_card_info_label, this, false)
    return LmoItemBinding.bind(view)
}

class InfoLabelViewHolder(
    group: ViewGroup,
    private val binding: LmoItemBinding = group.createBinding()
) : BaseViewHolder<DiffItem<*>>(binding.rootView) {
    override fun bindItem(item: DiffItem<*>) {
        val listItem = item as InfoLabelListItem
        // Reassigning layoutParams, not just mutating them, makes the new width take effect on
        // rebind.
        binding.rootView.layoutParams =
            (binding.rootView.layoutParams as ViewGroup.LayoutParams).apply {
                width =
                    if (listItem.infoLabelModelInfo.isSingleLine == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        // A missing or unparseable backgroundColor falls back to blue_50.
        val backgroundColor = (listItem.infoLabelModelInfo.backgroundColor?.let {
            ColorParser.parseHexColorOrNull(it)
        } ?: ContextCompat.getColor(itemView.context, AppResources.Colors.blue_50))
        val borderColor = listItem.infoLabelModelInfo.borderColor?.let {
            ColorParser.parseHexColorOrNull(it)
        }
        binding.vBack.background =
            GradientDrawable().apply {
                // 4 dp scaled by the system display density, not the item context's. At density
                // 3.0 this is a 12 px corner radius.
                cornerRadius = 4 * Resources.getSystem().displayMetrics.density
                setColor(ColorStateList.valueOf(backgroundColor))
                borderColor?.let { color ->
                    setStroke((1 * Resources.getSystem().displayMetrics.density).toInt(), color)
                }
            }
        if (listItem.isGridInFlexbox) {
            binding.idTvLmo.setImageDisplayContentInFlexBox(
                listItem.infoLabelModelInfo,
                true,
                (2 * Resources.getSystem().displayMetrics.density).toInt(),
                (14 * Resources.getSystem().displayMetrics.density).toInt()
            )
        } else {
            binding.idTvLmo.setImageDisplayContent(
                listItem.infoLabelModelInfo,
                true,
                (2 * Resources.getSystem().displayMetrics.density).toInt(),
                (14 * Resources.getSystem().displayMetrics.density).toInt(),
            )
        }
    }
}
