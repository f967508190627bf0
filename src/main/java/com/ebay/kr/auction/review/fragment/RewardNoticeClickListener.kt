/*
 * Opens the notice screen without animation, passing the cash reward serialized by Gson under
 * "REWARD_JSON_STRING".
 */
package com.ebay.kr.auction.review.fragment

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.review.ReviewNoticeActivity
import com.google.gson.Gson

class RewardNoticeClickListener(
  private val fragment: ReviewCompletedFragment,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // With no reward nothing opens.
    fragment.viewModel.cashReward?.let {
      val intent =
        Intent(fragment.activity, ReviewNoticeActivity::class.java).apply {
          addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
          putExtra("REWARD_JSON_STRING", Gson().toJson(it))
        }
      fragment.startActivity(intent)
    }
  }
}
