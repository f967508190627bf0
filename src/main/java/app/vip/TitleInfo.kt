/*
 * Title data read from the JSON keys ImageUrl and Text; either may be null.
 */
package app.vip

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class TitleInfo(
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
    @SerializedName("Text")
    val text: List<DisplayText>? = null
)
