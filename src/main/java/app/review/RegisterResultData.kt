/*
 * Groups a registration result: reward and cash-reward details, a new flag and display text. Every
 * field is nullable, so callers must handle each one being absent.
 */
package app.review

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class RegisterResultData(
    @SerializedName("reward")
    val reward: RewardData?,
    @SerializedName("cashReward")
    val cashReward: ReviewTotalCashRewardData?,
    @SerializedName("isNew")
    val isNew: Boolean?,
    @SerializedName("resultText")
    val resultText: DisplayText?
)
