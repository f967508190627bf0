package com.ebay.kr.auction.search.v3.data

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName

/**
 * 장바구니 담기 정보 데이터 클래스
 */
@Immutable
class ItemActionInfo : SearchItem2() {
    @SerializedName("addCart")
    val addCart: UxElement? = null //장바구니 정보

    @SerializedName("isNewItem")
    val isNewItem: Boolean = false //새로 등록된 상품 여부
}
