/*
 * Gson-mapped model for one bullet-list section: a title, an optional button and box text, key and
 * value colours, and its rows, all read from capitalised JSON keys.
 */
package app.content.model

import com.google.gson.annotations.SerializedName

data class BulletListData(
    @SerializedName("Button")
    val button: ItemClaimButtonData? = null,
    @SerializedName("BoxText")
    val boxText: String? = null,
    @SerializedName("Title")
    val title: String,
    @SerializedName("BulletListKeyColor")
    val bulletListKeyColor: String?,
    @SerializedName("BulletListValueColor")
    val bulletListValueColor: String?,
    @SerializedName("BulletListInfo")
    val bulletListInfo: List<BulletListInfoData>?
)
