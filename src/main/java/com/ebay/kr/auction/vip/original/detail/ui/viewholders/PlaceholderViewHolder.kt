/*
 * Shows the placeholder_item layout for any DiffItem; bindItem does nothing, so the row never
 * changes with its item.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class PlaceholderViewHolder(
    parent: ViewGroup,
) : BaseViewHolder<DiffItem<*>>(parent, R.layout.placeholder_item) {

    override fun bindItem(item: DiffItem<*>) { }
}
