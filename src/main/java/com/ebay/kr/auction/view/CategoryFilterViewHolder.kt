/*
 * Binds a list row holding a CategoryState by handing the item to setData on its item view; both
 * casts throw for any other item or view type.
 */
package com.ebay.kr.auction.view

import android.view.View
import app.goods.CategoryState
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class CategoryFilterViewHolder(itemView: View) : BaseViewHolder<DiffItem<*>>(itemView) {

    override fun bindItem(item: DiffItem<*>) {
        (item as CategoryState).also {
            (itemView as CategoryFilterView).setData(it)
        }
    }
}
