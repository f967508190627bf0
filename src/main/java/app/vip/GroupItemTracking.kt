/*
 * Holds the tracking payloads for one group item's detail screen, read from JSON by Gson through
 * the serialized names, which differ from the Kotlin property names. Eight entries are
 * ServiceTracking and the two selection entries are UtsTrackingData.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an absent key leaves that tracking unset.
 */
data class GroupItemTracking(
    @SerializedName("ItemDetailImage")
    val detailImage: ServiceTracking? = null,
    @SerializedName("ItemDetailFavorite")
    val favorite: ServiceTracking? = null,
    @SerializedName("ItemDetailGvipDetail")
    val detail: ServiceTracking? = null,
    @SerializedName("ItemDetailAddCart")
    val addCart: ServiceTracking? = null,
    @SerializedName("GvipDetailThumbnail")
    val detailThumbnail: ServiceTracking? = null,
    @SerializedName("GvipDetailClose")
    val detailClose: ServiceTracking? = null,
    @SerializedName("Feedback")
    val feedback: ServiceTracking? = null,
    @SerializedName("ItemQna")
    val qna: ServiceTracking? = null,
    @SerializedName("SelectedAreaGroupItem")
    val selectedAreaGroupItem: UtsTrackingData? = null,
    @SerializedName("SelectedBoxGroupItem")
    val selectedBoxGroupItem: UtsTrackingData? = null
)
