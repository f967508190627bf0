package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * itemInfo
 */
data class CyteroItemInfo (
    @SerializedName("CategoryCode")
    var categoryCode: String? = null,

    @SerializedName("CategoryName")
    var categoryName: String? = null,

    @SerializedName("LBSSearchCode")
    var lBSSearchCode: String? = null,

    @SerializedName("LBSSearchType")
    var lBSSearchType: String? = null,

    @SerializedName("BrandCollection")
    var brandCollection: BrandItemCollection? = null,

    @SerializedName("HotDealCollection")
    var hotDealCollection: HotDealItemList? = null,
): Serializable
