package com.ebay.kr.auction.common

import com.ebay.kr.auction.data.serviceMenu.CategoryListItem
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * description : 카테고리 아이템 객체와 그렇지 않은 객체를 구분 짓는 필터입니다.
 */
class CategoryItemFilter : (DiffItem<*>) -> Boolean {
    /**
     * This is an is-check, so subclasses of CategoryListItem also pass.
     */
    override fun invoke(item: DiffItem<*>): Boolean = item is CategoryListItem
}
