package app.broadcast

import app.tracking2.UtsTrackingData

/** 홈쇼핑 베스트 아이템. */
data class HomeShoppingBestItemM (
    val ItemNo: String,
    val ItemImage: String,
    val ItemName: String,
    val DealPromotionText: String,
    val ItemUrl: String,
    val DiscountPrice: String?,
    val CompName: String,
    val CompLogo: String,
    val CompUrl: String,
    val IsAlarmEnable: Boolean,

    /** 동영상정보제공여부. Y/N */
    val VodYN: String,

    /** 상품 상세정보 트래킹. */
    val ItemInfoTracking: UtsTrackingData,

    /** 동영상 트래킹. */
    val VideoTracking: UtsTrackingData
)
