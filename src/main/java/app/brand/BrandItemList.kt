/*
 * Groups promotion results, banners and gateway info, each bound by Gson to its serialized key.
 */
package app.brand

import app.cytero.model.MobileMainBanner
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class BrandItemList(
    @SerializedName("PromotionItemContent")
    var promotionItemContent: ArrayList<CornerPromotionResult>? = null,
    @SerializedName("BannerList")
    var bannerList: ArrayList<MobileMainBanner>? = null,
    @SerializedName("GatewayInfo")
    var gatewayInfo : BrandGateway? = null
)
