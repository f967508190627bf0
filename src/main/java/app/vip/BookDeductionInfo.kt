/*
 * Gson-mapped book deduction data: a flag, a title, a guide and notice entries. Missing JSON keys
 * keep the defaults, false or null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class BookDeductionInfo(
    @SerializedName("HasBookDeduction")
    val hasDeduction: Boolean = false,

    @SerializedName("BookDeductionTitle")
    val title: String? = null,

    @SerializedName("BookDeductionGuide")
    val bookDeductionGuide: BookDeductionGuide? = null,

    @SerializedName("BookDeductionNoticeInfo")
    val noticeList: List<TitleContent>? = null
)
