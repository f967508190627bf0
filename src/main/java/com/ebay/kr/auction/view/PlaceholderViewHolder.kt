/*
 * Inflates the base layout for a list row and does nothing on bind beyond checking that the item
 * is an IdentityDiffItem, so the row shows the layout as inflated.
 */
package com.ebay.kr.auction.view

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.goods.IdentityDiffItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.BaseBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class PlaceholderViewHolder(parent: ViewGroup) : BaseViewHolder<DiffItem<*>>(parent, R.layout.base_layout) {

    private val binding by lazy { DataBindingUtil.bind<BaseBinding>(itemView) }

    override fun bindItem(item: DiffItem<*>) {
        // Only checks the item type. Any other DiffItem<*> throws ClassCastException.
        item as IdentityDiffItem
    }
}
