/*
 * Fills one product row with a brand logo and name, a catalog image and name, a struck-through
 * original price, a discount and the current price. A discount string containing "%" is shown
 * without the sign next to a separate percent view; any other string is shown unchanged with that
 * view hidden. The last item gets its own background and bottom padding, and the whole row's
 * clicks go to a DispatchingClickListener built from the data, the value 1, the holder and the
 * item.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cytero.CyteroItemRowData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CyteroItemBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.ImageLoader
import kotlin.math.roundToInt

class CyteroItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<DiffItem<*>, CyteroItemBinding>(createBinding(parent)) {

    /**
     * 8dp in pixels from the system display density, so 22 at density 2.75.
     */
    private val PADDING = (8 * Resources.getSystem().displayMetrics.density).roundToInt()

    override fun bindItemOnBinding(binding: CyteroItemBinding, itemData: DiffItem<*>) {
        val item = itemData as CyteroItemRowData
        val data = item.data

        // 브랜드 로고 이미지
        binding.ivCyteroItemBrandLogoImage.setImageDrawable(null)
        // The logo view is cleared just above so a recycled row never shows the previous logo
        // while this one loads.
        ImageLoader.displayImageSimple(
            itemView.context,
            data.LogoImageUrl,
            binding.ivCyteroItemBrandLogoImage
        )

        // 브랜드명
        binding.tvCyteroItemBrandLogoName.text = data.BrandName

        // 카탈로그 이미지
        binding.ivCyteroItemImage.setImageDrawable(null)
        ImageLoader.displayImageSimple(
            itemView.context,
            data.CatalogImageUrl,
            binding.ivCyteroItemImage
        )

        // 카탈로그 명
        binding.tvCyteroItemName.text = data.CatalogName

        // 원가
        binding.tvCyteroItemOrgPrice.setPaintFlags(binding.tvCyteroItemOrgPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
        // The strike-through flag is OR'ed into the existing flags, so rebinding keeps it set and
        // leaves other flags intact.
        binding.tvCyteroItemOrgPrice.text = data.OrgPrice

        // 할인률
        if ( data.DisCount.contains("%")) {
            binding.tvCyteroItemDiscountPercent.text = data.DisCount.replace("%", "")
            binding.tvCyteroItemDiscountPer.visibility = View.VISIBLE
        } else {
            binding.tvCyteroItemDiscountPercent.text = data.DisCount
            binding.tvCyteroItemDiscountPer.visibility = View.GONE
        }


        // 할인가격
        binding.tvCyteroItemDiscountPrice.text = data.NowPrice

        // 클릭 리스너
        binding.root.setOnClickListener (
            DispatchingClickListener(
                data,
                1,
                this,
                item
            )
        )

        // Both branches set background and padding because a recycled row keeps whatever the last
        // bind applied. The last item gets a white rounded background and 2dp bottom padding; the
        // others get the default background and 1dp.
        if ( data.IsLastItem) {
            binding.root.setBackgroundResource(R.drawable.bg_ffffff_radius_8dp)
            binding.root.setPadding(
                PADDING,
                0,
                PADDING,
                (2 * Resources.getSystem().displayMetrics.density).roundToInt()
            )
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_cytero_item_default)
            binding.root.setPadding(
                PADDING,
                0,
                PADDING,
                (1 * Resources.getSystem().displayMetrics.density).roundToInt()
            )
        }
    }

    companion object {
        private fun createBinding(parent: ViewGroup) : CyteroItemBinding {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cytero_item, parent, false)
            return CyteroItemBinding.bind(itemView)
        }
    }
}
