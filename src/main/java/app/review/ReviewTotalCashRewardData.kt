/*
 * Gson model for a review's cash reward total: an apply flag, a cash amount, two display messages
 * and a nested reward guide, each possibly null.
 */
package app.review

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class ReviewTotalCashRewardData(
        @SerializedName("isReviewCashApply")
        val isReviewCashApply: Boolean?,
        @SerializedName("reviewCash")
        val reviewCash: Int?,
        @SerializedName("reviewCashAmountMessage")
        val reviewCashAmountMessage: DisplayText?,
        @SerializedName("reviewCashTextMessage")
        val reviewCashTextMessage: DisplayText?,
        @SerializedName("rewardGuide")
        val rewardGuide: RewardGuideData?
) {
    /**
     * Empty, but lets extension functions be declared on the companion.
     */
    companion object
}
