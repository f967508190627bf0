/*
 * Binds an icon-and-text row by casting the item to IconTextVM, turning its text displays into the
 * label text and loading its icon URL and alt text into the image. Any other DiffItem fails the
 * cast.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.LmoBinding2
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import ad.model.IconTextVM
import com.ebay.kr.mage.ui.common.toCharSequence

class LmoViewHolder(group: ViewGroup) : BaseViewHolder<DiffItem<*>>(group, R.layout.home_lmo_viewholder) {
    /**
     * Created lazily on first access by binding the itemView that is already inflated, so each
     * holder binds once.
     */
    private val binding by lazy { LmoBinding2.bind(itemView) }

    override fun bindItem(item: DiffItem<*>) {
        val lmoData = item as IconTextVM

        with(binding) {
            tvLmo.text = lmoData.textDisplays.toCharSequence(itemView.context)

            with(ivLmo) {
                displayImage(lmoData.iconImage?.imageUrl)
                contentDescription = lmoData.iconImage?.altText
            }
        }
    }
}
