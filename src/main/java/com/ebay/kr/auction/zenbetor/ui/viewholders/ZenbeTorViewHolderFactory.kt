/*
 * A function object that builds an ActionItemViewHolder for a parent. The argument must be a
 * ViewGroup, or the cast throws.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.BaseViewHolder
import android.view.ViewGroup

class ZenbeTorViewHolderFactory : (Any?) -> BaseViewHolder<DiffItem<*>> {

    override operator fun invoke(param: Any?): BaseViewHolder<DiffItem<*>> {
        return ActionItemViewHolder(param as ViewGroup)
    }
}
