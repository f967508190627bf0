/*
 * Shows a modal notice in one of two forms, chosen from intent extras. A NoticeData under
 * NOTICE_DATA gives an image notice. A JSON reward guide under REWARD_JSON_STRING gives a text
 * notice. The image form wins when both are present, and isShownNotice records whether either form
 * was set up. If neither was, the activity finishes at once. Every exit, including that early one,
 * plays the slide-down transition from finish.
 */
package com.ebay.kr.auction.review

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import app.review.NoticeData
import app.review.ReviewTotalCashRewardData
import app.ui.decoration.MarginItemDecoration
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.TextNoticeBinding
import com.ebay.kr.auction.review.adapter.viewholder.NoticeTextInfoItem
import com.ebay.kr.auction.review.adapter.viewholder.NoticeTextViewHolder
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.ui.common.toChar
import com.google.gson.Gson
import uiutil.setContentViewWithSystemBarsPadding

class ReviewNoticeActivity : AuctionBaseActivity() {
    lateinit var binding: TextNoticeBinding

    override fun finish() {
        super.finish()
        // Called after super.finish so that the exit uses go_down over hold instead of the default
        // activity animation.
        overridePendingTransition(com.ebay.kr.gmarketui.R.anim.go_down, com.ebay.kr.gmarketui.R.anim.hold)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested only below API 26 (O). On newer levels no orientation is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }

        val view = layoutInflater.inflate(R.layout.text_notice, null, false)
        binding = TextNoticeBinding.bind(view)
        setContentViewWithSystemBarsPadding(binding.root)

        // On API 33 and up, the typed getSerializable overload is used. Older levels use the
        // deprecated untyped call and a nullable cast. Missing extras give null either way.
        val intentData = intent.extras.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it?.getSerializable(NOTICE_DATA, NoticeData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it?.getSerializable(NOTICE_DATA) as NoticeData?
            }
        }
        var isShownNotice = false
        intentData?.let {
            isShownNotice = true
            // ImageNotice Type
            binding.clTextNotice.isVisible = false
            binding.gImageNotice.isVisible = true

            with(binding.ivNotice) {
                val layoutParams = this.layoutParams

                // The notice width and height are treated as dp and converted with the system
                // density. For example, width 300 at density 2.0 becomes 600 px.
                layoutParams.width =
                    (it.widthOrDefault * Resources.getSystem().displayMetrics.density).toInt()
                layoutParams.height =
                    (it.heightOrDefault * Resources.getSystem().displayMetrics.density).toInt()
                displayImage(it.url)
            }

            binding.ivClose.setOnClickListener {
                this.finish()
            }
        }

        // Read even when the image notice is already shown. Malformed JSON becomes null through
        // getOrNull and is skipped without error.
        intent.extras?.getString(REWARD_JSON_STRING)?.let { reward ->
            val obj: ReviewTotalCashRewardData? =
                runCatching { Gson().fromJson(reward, ReviewTotalCashRewardData::class.java) }.getOrNull()
            obj?.let {
                // The text form is built only when the image form was not, so the image notice
                // takes priority.
                if (!isShownNotice) {
                    isShownNotice = true
                    // TextNotice Type
                    binding.clTextNotice.isVisible = true
                    binding.gImageNotice.isVisible = false

                    binding.tvTextNotice.text =
                        it.rewardGuide?.title.toChar(this@ReviewNoticeActivity, false, true)
                    // The spacing is 6 dp in pixels, for example 12 px at density 2.0. It is added
                    // once, since this block runs at most once per onCreate.
                    binding.rvContent.addItemDecoration(
                        MarginItemDecoration(
                            (6 * Resources.getSystem().displayMetrics.density).toInt()
                        )
                    )
                    binding.rvContent.adapter = ListAdapter2(
                        ViewHolderFactory().apply {
                            // The factory has a single mapper, so only NoticeTextInfoItem rows
                            // have a view holder.
                            addMapper(
                                ViewHolderMapper(
                                    NoticeTextViewHolder::class,
                                    { item -> item is NoticeTextInfoItem },
                                    { parent -> NoticeTextViewHolder(parent) }
                                )
                            )
                        }
                    )
                        .apply {
                            // Each reward guide content entry is wrapped in a NoticeTextInfoItem.
                            // When the guide or its contents are null, null is submitted.
                            submitList(it.rewardGuide?.contents?.map { data -> NoticeTextInfoItem(data) })
                        }

                    binding.ivTextNoticeClose.setOnClickListener {
                        this.finish()
                    }
                }
            }
        }

        // This covers missing extras, unparsable reward JSON and a null parse result, so the user
        // never sees an empty screen.
        if (!isShownNotice)
            finish()
    }

    companion object {
        /**
         * Intent extra keys that callers must use for the image notice and the reward JSON.
         */
        const val NOTICE_DATA = "NOTICE_DATA"
        const val REWARD_JSON_STRING = "REWARD_JSON_STRING"
    }
}
