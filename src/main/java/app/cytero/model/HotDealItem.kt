/*
 * Holds one hot-deal entry that Gson fills from the JSON keys named in each @SerializedName;
 * prices and discount stay strings exactly as received.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With every parameter defaulted, an absent key keeps its default: strings null, index and
 * brandCode 0, isLastItem false. Serializable holds since every field is a primitive, String or
 * Boolean.
 */
data class HotDealItem(
    @SerializedName("Index")
    var index: Int = 0,

    @SerializedName("CategoryCode")
    var categoryCode: String? = null,

    @SerializedName("BrandCode")
    var brandCode: Int = 0,

    @SerializedName("BrandName")
    var brandName: String? = null,

    @SerializedName("LogoImageUrl")
    var logoImageUrl: String? = null,

    @SerializedName("BrandUrl")
    var brandUrl: String? = null,

    @SerializedName("ItemNo")
    var itemNo: String? = null,

    @SerializedName("CatalogName")
    var catalogName: String? = null,

    @SerializedName("CatalogImageUrl")
    var catalogImageUrl: String? = null,

    @SerializedName("DisCount")
    var disCount: String? = null,

    @SerializedName("OrgPrice")
    var orgPrice: String? = null,

    @SerializedName("NowPrice")
    var nowPrice: String? = null,

    @SerializedName("LandingUrl")
    var landingUrl: String? = null,

    @SerializedName("TrackingCode")
    var trackingCode: String? = null,

    @SerializedName("IsLastItem")
    var isLastItem: Boolean = false
) : Serializable
