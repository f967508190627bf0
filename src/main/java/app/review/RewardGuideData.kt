/*
 * A reward guide: a title and a list of content lines, all nullable display texts.
 */
package app.review

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class RewardGuideData(
        @SerializedName("title")
        val title: DisplayText?,
        @SerializedName("contents")
        val contents: List<DisplayText>?
)
