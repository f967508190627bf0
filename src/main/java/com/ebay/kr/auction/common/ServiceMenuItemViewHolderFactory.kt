/*
 * A function object that creates a new CategoryListViewHolder for the given parent ViewGroup on
 * every call, keeping no state.
 */
package com.ebay.kr.auction.common

import android.view.ViewGroup
import com.ebay.kr.auction.view.serviceMenuViewHolder.CategoryListViewHolder

/**
 * description : 서비스 메뉴 영역 View Holder Factory
 */
class ServiceMenuItemViewHolderFactory : (ViewGroup) -> CategoryListViewHolder {
    override fun invoke(parent: ViewGroup): CategoryListViewHolder {
        return CategoryListViewHolder(parent)
    }
}
