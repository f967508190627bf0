package app.broadcast

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

/** 홈쇼핑 베스트 아이템. */
data class HomeShoppingBestItemM (
    @SerializedName("ItemNo") val itemNo: String,
    @SerializedName("ItemImage") val itemImage: String,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("DealPromotionText") val dealPromotionText: String,
    @SerializedName("ItemUrl") val itemUrl: String,
    @SerializedName("DiscountPrice") val discountPrice: String?,
    @SerializedName("CompName") val compName: String,
    @SerializedName("CompLogo") val compLogo: String,
    @SerializedName("CompUrl") val compUrl: String,
    @SerializedName("IsAlarmEnable") val isAlarmEnable: Boolean,

    /** 동영상정보제공여부. Y/N */
    @SerializedName("VodYN") val vodYN: String,

    /** 상품 상세정보 트래킹. */
    @SerializedName("ItemInfoTracking") val itemInfoTracking: UtsTrackingData,

    /** 동영상 트래킹. */
    @SerializedName("VideoTracking") val videoTracking: UtsTrackingData
)
