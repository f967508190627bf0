package com.ebay.kr.auction.view.viewholder

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Empty State를 보여주는 리스트를 위한 속성을 정의한 인터페이스.
 */
interface EmptyItem : DiffItem<EmptyItem> {

    /** Empty State 뷰 표시 여부. */
    fun shouldShowEmpty(): Boolean

}
