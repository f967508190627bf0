package com.ebay.kr.auction.vip.original.detail.ui.intent

import androidx.compose.runtime.MutableState
import app.vip.VipNameData
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore

/**
 * VIP 상품명 영역에서 발생하는 인텐트.
 */
sealed interface VipIntent : MviStore.MviIntent<Unit> {
    /**
     * 판매자 정보를 클릭했을 때의 인텐트.
     * @param url     이동할 URL
     */
    data class ClickSellerIntent(
        val url: String?,
        override val state: Unit = Unit,
    ) : VipIntent

    /**
     * VIP Item Name 공유 버튼을 누르면, Intent 정보는 다음과 같다.
     * @param itemNo     클릭한 VIP 아이템의 아이템번호
     */
    data class ClickShareIntent(
        val itemNo: String?,
        override val state: Unit = Unit,
    ) : VipIntent

    /**
     * VIP Item Name 즐겨 찾기 버튼을 누르면, Intent 정보는 다음과 같다.
     * @param isFavoritBtnEnabled    즐기찾기 아이콘 사용 가능 여부.
     */
    data class ClickFavoriteIntent(
        val itemNo: String?,
        val isFavorite: MutableState<Boolean>,
        val isFavoritBtnEnabled: MutableState<Boolean>,
        val item: VipNameData,
        val pdsPagePath: String,
        override val state: Unit = Unit,
    ) : VipIntent
}
