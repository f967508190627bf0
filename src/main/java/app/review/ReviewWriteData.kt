/*
 * Gson model of the review-write screen: header and title texts, item details, image-attach
 * availability, point and cash rewards, review content and notices. Several properties differ from
 * their JSON keys: "itemName" fills name, "itemImage" fills imageUrl, "imageAvailable" fills
 * imageAddAvailable, and "imageAvailableText" fills imageNotAvailableText.
 */
package app.review

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * orderNo has no annotation, so Gson matches it by its own name; as a var it can also be assigned
 * after parsing.
 */
data class ReviewWriteData(
        @SerializedName("headerText")
        val headerText: DisplayText?,
        @SerializedName("title")
        val title: DisplayText?,
        @SerializedName("itemNo")
        val itemNo: String?,
        @SerializedName("itemName")
        val name: String?,
        @SerializedName("itemImage")
        val imageUrl: String?,
        @SerializedName("optionName")
        val optionName: String?,
        @SerializedName("imageAvailable")
        val imageAddAvailable: Boolean?,
        @SerializedName("imageAvailableText")
        val imageNotAvailableText: DisplayText?,
        @SerializedName("reward")
        val rewardData: RewardData?,
        @SerializedName("review")
        val reviewData: ReviewData?,
        @SerializedName("cashReward")
        val cashReward:CashRewardData?,
        @SerializedName("notice")
        val notice: List<NoticeData>?,
        var orderNo: Long? = null
)
