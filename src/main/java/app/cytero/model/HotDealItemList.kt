package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Stays Serializable only while HotDealItem and HotDealMyCyteRoInfo do. An absent key leaves
 * hotDealItem null, not empty.
 */
data class HotDealItemList(
    @SerializedName("TotalCount")
    var totalCount: Int = 0,

    @SerializedName("HotDealItem")
    var hotDealItem: List<HotDealItem>? = null,

    @SerializedName("HotDealMyCyteRo")
    var hotDealMyCyteRo: HotDealMyCyteRoInfo? = null,

    @SerializedName("Title")
    var title: String? = null
) : Serializable
