/*
 * Adapter for a list of keyword block models, each shown in a KeywordCell registered against the
 * model's class. getView builds the row through the base adapter, then calls resetLayout on the
 * cell only at the final position. Other rows pass through unchanged.
 */
package com.ebay.kr.auction.search.v3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.search.v3.data.KeywordBlockModel
import com.ebay.kr.auction.search.v3.view.KeywordCell
import com.ebay.kr.mage.ui.list.BaseListAdapter

/**
 * [BaseListAdapter] 를 이용한 [KeywordBlockModel] 전용 [BaseListAdapter]
 */
class SrpListAdapter(
    context: Context,
    isAutoNotify: Boolean = false
) : BaseListAdapter<KeywordBlockModel>(context, isAutoNotify) {

    override fun registerItemViewTypes() {
        addItemViewType(KeywordBlockModel::class.java, KeywordCell::class.java)
    }


    /**
     * 마지막 아이템일 때 [com.ebay.kr.auction.search.v3.view.KeywordCell.resetLayout] 호출
     * @see KeywordCell.resetLayout
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view = super.getView(position, convertView, parent)
        // count is the base adapter's item count, so with 3 items only position 2 matches. The as?
        // cast skips the reset when the view is not a KeywordCell, including null.
        when (position == count - 1) {
            true -> {
                (view as? KeywordCell)?.resetLayout()
            }

            false -> { } //no op
        }
        return view
    }
}
