package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * 어댑터에 표시할 리스트 데이터
 */
data class AdapterListData(
    val list: List<DiffItem<*>>,
    val scrollTo: Int
)
