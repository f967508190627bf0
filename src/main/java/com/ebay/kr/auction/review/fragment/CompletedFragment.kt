/*
 * Shows the final screen of review writing, driven by the result held in the activity-scoped
 * ReviewWriteViewModel. A new review shows the register group, the result text and an optional
 * reward line with the amount highlighted, and it sends a refresh broadcast. An edited review
 * shows the modified group and its title instead. Both buttons close the activity, and the reward
 * area opens ReviewNoticeActivity when notice data exists, each click going through a ViewTracker
 * with its own name builder. When no result data is present, only the click handlers are set up.
 */
package com.ebay.kr.auction.review.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.shared.core.main.AppResIds
import app.shared.core.main.review.scene.SceneEnterRunnable
import com.ebay.kr.auction.R
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.review.ReviewNoticeActivity
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.montelena.ViewTracker
import java.util.UUID

class CompletedFragment : Fragment(), EventKeyOwner {
    companion object {}

    /**
     * A random value per instance, so each fragment has its own key.
     */
    override val eventHandleKey: String = UUID.randomUUID().toString()

    /**
     * Shared with the hosting activity, so the fragment reads the result written by earlier steps
     * in the same activity.
     */
    val viewModel: ReviewWriteViewModel by activityViewModels()

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.review_write_fragment_completed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so that it runs later on the main thread, after onViewCreated returns. Skipped if
        // the layout has no sceneRoot.
        view.findViewById<ConstraintLayout>(AppResIds.id.sceneRoot)?.post(
            SceneEnterRunnable(this)
        )

        viewModel.reviewRegisterResultData.value?.let { data ->
            val registered = data.isNew ?: viewModel.isFirstRegisterReview
            // The amount text comes first, then the description, with any missing part treated as
            // empty. The value is null when there is no cashReward, which hides the reward line.
            val pointMessage = data.cashReward?.let { (it.reviewCashAmountMessage?.text ?: "") + (it.reviewCashTextMessage?.text ?: "") }

            if (registered) {
                // Sent only for a new review, naming MMYA_DOMAIN as the target for any receiver of
                // this action.
                val intent = Intent("android.intent.action.ccwebrefresh")
                intent.putExtra("target", UrlDefined.MMYA_DOMAIN)
                context?.sendBroadcast(intent)
            }
            // Exactly one of the two groups is visible at a time.
            view.findViewById<View>(AppResIds.id.registerGroup)?.visibility = if (registered) View.VISIBLE else View.GONE
            view.findViewById<View>(AppResIds.id.modifiedGroup)?.visibility = if (registered) View.GONE else View.VISIBLE

            if (registered) {
                view.findViewById<TextView>(AppResIds.id.itemText)?.text = data.resultText?.text

                val targetView = view.findViewById<TextView>(AppResIds.id.pointText)
                targetView?.visibility = if (pointMessage.isNullOrEmpty()) View.GONE else View.VISIBLE

                if (targetView?.visibility == View.VISIBLE) {
                    pointMessage?.run {
                        val spannableString = SpannableStringBuilder(this)
                        data.cashReward?.reviewCashAmountMessage?.text?.let {
                            // Because pointMessage starts with the amount, start is 0 whenever the
                            // amount exists. For example, "500P" + " saved" colours and bolds
                            // indices 0 to 4, and an empty amount gives a zero-length span.
                            val start = this.indexOf(it)
                            if (start != -1) {
                                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#e63740")), start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannableString.setSpan(StyleSpan(Typeface.BOLD), start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        targetView?.text = spannableString
                    }
                }
            } else {
                view.findViewById<TextView>(AppResIds.id.modifiedTitleText)?.text = data.resultText?.text
            }
        }

        // Both OK buttons only finish the activity; they differ only in the tracked name.
        val modifiedOkClick = ViewTracker(view.findViewById<View>(AppResIds.id.modifiedOkButton))
        modifiedOkClick.setUniqueNameBuilder(ModifiedOkTracker())
        modifiedOkClick.setClickListener(View.OnClickListener {
            activity?.finish()
        })
        modifiedOkClick.bindListeners()

        val confirmClick = ViewTracker(view.findViewById<View>(AppResIds.id.confirmButton))
        confirmClick.setUniqueNameBuilder(ConfirmTracker())
        confirmClick.setClickListener(View.OnClickListener {
            activity?.finish()
        })
        confirmClick.bindListeners()

        val pointContainerClick = ViewTracker(view.findViewById<View>(AppResIds.id.pointContainerClick))
        pointContainerClick.setUniqueNameBuilder(PointContainerTracker())
        pointContainerClick.setClickListener(View.OnClickListener {
            // Does nothing when noticePopupData is null. Otherwise it passes the data under
            // "NOTICE_DATA" and opens the screen with no transition animation.
            viewModel.noticePopupData?.let {
                val intent = Intent(activity, ReviewNoticeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("NOTICE_DATA", it)
                startActivity(intent)
            }
        })
        pointContainerClick.bindListeners()
    }
}
