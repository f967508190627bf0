/*
 * Makes a pager list seem endless by reporting many more positions than it has items and mapping
 * each position back to an item with a modulo.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class LoopingPagerAdapter(factory: ViewHolderFactory, vararg pagingHelpers: PagingHelper) : ListAdapter2(factory, *pagingHelpers) {

    override fun getItem(position: Int): DiffItem<*> {
        return super.getItem(position % super.getItemCount())
    }

    override fun getItemCount(): Int {
        // Example: 3 items report 30000 positions and position 7 binds item 1; zero or one item
        // keeps the real count, so nothing loops.
        return if (super.getItemCount() > 1) super.getItemCount() * 10000 else super.getItemCount()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<DiffItem<*>>, position: Int) {
        super.onBindViewHolder(holder, position % super.getItemCount())
    }
}
