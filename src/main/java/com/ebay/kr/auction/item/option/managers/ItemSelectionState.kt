package com.ebay.kr.auction.item.option.managers

import app.calculation.option.GetItemOrderOption

/**
 * Keeps the fetched option info together with the item number it belongs to.
 */
class ItemSelectionState(
    val itemInfo: GetItemOrderOption,       // API 를 통해 수신한 아이템의 정보들
    val selectOnLoad: Boolean,              // 선택을 한 상태로 Load 할 것인가
    val itemNo : String,
)
