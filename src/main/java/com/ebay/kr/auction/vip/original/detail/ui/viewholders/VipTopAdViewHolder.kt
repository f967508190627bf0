/*
 * Renders the top ad on the VIP screen as either a CPC item or a DA banner, picked by controllType
 * and always using the first entry of the matching list. bindItem fills one binding variable and
 * nulls the other so a reused holder shows only one kind. It then grows the root from 0 to 55dp
 * while sliding the content down, or jumps straight to full height once the data is marked
 * animated. Clicks and impressions go to Tracker, and links run through ExecutorFactory. Between
 * onAttached and onDetached the holder observes the view lifecycle, so each onResume re-sends the
 * CPC impression URL.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import click.ClickData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.VipTopAdBinding
import com.ebay.kr.auction.main.common.BaseViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.ContextExt
import com.ebay.kr.mage.common.extension.NumberFormatExt
import com.ebay.kr.mage.core.tracker.Tracker
import kotlin.math.roundToInt
import model.VipTopAdData
import model.VipTopAdData.CpcItem.CpcType
import model.VipTopAdItem

/**
 * The binding is inflated into parent without attaching, so root gets layout params from parent,
 * which the height code below edits.
 */
class VipTopAdViewHolder(
    parent: ViewGroup,
    private val viewLifecycleOwner: LifecycleOwner,
    val binding: VipTopAdBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        2131493330,
        parent,
        false
    ),
) : BaseViewHolder(binding.root), DefaultLifecycleObserver {

    /**
     * The height and slide animators share this delay and duration so they start and finish
     * together.
     */
    private val animationStartDelay = 200L
    private val animationDuration = 600L
    /**
     * Sets 55dp in pixels with the system density, e.g. density 3.0 gives 165f. This is both the
     * final root height and the starting upward offset of the slide.
     */
    private val targetHeight = 55 * Resources.getSystem().displayMetrics.density // 목표 높이

    init {
        // Hands this holder to the layout's click variable.
        binding.setOnClickListener(this)
    }

    override fun bindItem(item: ListItem) {
        // The cast is unchecked, and a null vipTopAdData binds nothing and skips animation and
        // impressions.
        val data = (item as VipTopAdItem).vipTopAdData
        data?.let {
            // Any controllType other than "CPC" or "DA" returns here, before pending bindings run.
            when (data.controllType) {
                "CPC" -> {
                    // If items is null or empty, nothing is rebound, and shouldAnimate below is
                    // false unless daItems has entries.
                    data.items?.firstOrNull()?.let { cpcItem ->
                        binding.cpcitem = cpcItem
                        binding.clRoot.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.vip_top_ad_bg
                            )
                        )

                        // cpcType 에 따라 cpcDesc 다르게
                        when (cpcItem.cpcType) {
                            CpcType.Join -> {
                                // The whole join text is drawn at 11dip, because the span covers
                                // index 0 to length.
                                binding.tvTitle2.text = SpannableStringBuilder().append(
                                    itemView.context.getString(
                                        R.string.vip_original_lv1_ad_cpc_desc_join
                                    )
                                ).apply {
                                    setSpan(
                                        AbsoluteSizeSpan(11, true),
                                        0,
                                        this.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                // Each branch sets the typeface explicitly because a recycled view
                                // may still carry the previous item's style.
                                binding.tvTitle2.typeface = Typeface.DEFAULT_BOLD
                            }

                            CpcType.DiscountRate -> {
                                // Shows the server text as-is with no size span.
                                binding.tvTitle2.text = cpcItem.cpcDesc
                                binding.tvTitle2.typeface = Typeface.DEFAULT
                            }

                            CpcType.GoodsPrice -> {
                                binding.tvTitle2.text = SpannableStringBuilder().append(
                                    itemView.context.getString(
                                        R.string.vip_original_lv1_ad_cpc_desc_goodsprice, NumberFormatExt.formatNumber(
                                            cpcItem.goodsPrice.toString()
                                        )
                                    )
                                ).apply {
                                    // Only the last character of the formatted string is shrunk to
                                    // 11dip, and the formatted price before it keeps the view's
                                    // text size.
                                    setSpan(
                                        AbsoluteSizeSpan(11, true),
                                        this.length - 1,
                                        this.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                binding.tvTitle2.typeface = Typeface.DEFAULT_BOLD
                            }

                            CpcType.MonthRentalPrice -> {
                                binding.tvTitle2.text = SpannableStringBuilder().append(
                                    itemView.context.getString(
                                        R.string.vip_original_lv1_ad_cpc_desc_monthrental, NumberFormatExt.formatNumber(
                                            cpcItem.monthRentalPrice.toString()
                                        )
                                    )
                                ).apply {
                                    // This type shrinks both the first and the last character,
                                    // e.g. a 5-character result gets spans on index 0 and index 4.
                                    setSpan(
                                        AbsoluteSizeSpan(11, true),
                                        0,
                                        1,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    setSpan(
                                        AbsoluteSizeSpan(11, true),
                                        this.length - 1,
                                        this.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                binding.tvTitle2.typeface = Typeface.DEFAULT_BOLD
                            }

                            CpcType.AvgStarPoint -> {
                                // Shows the number's default toString form, e.g. 4.5 becomes
                                // "4.5".
                                binding.tvTitle2.text = cpcItem.avgStarPoint.toString()
                                binding.tvTitle2.typeface = Typeface.DEFAULT_BOLD
                            }

                            else -> {}
                        }
                        binding.dacontent = null                                // DA광고 Hide
                    }
                }

                "DA" -> {
                    data.daItems?.firstOrNull()?.let { daItem ->
                        binding.dacontent = daItem                              // DA광고 Bind

                        // 단말의 width에 따라 image Scale을 결정한다
                        val density = Resources.getSystem().displayMetrics.density
                        // Turns screen pixels into dp, e.g. 1440px at density 3.5 gives 411dp,
                        // which is under 680, so the image uses FIT_START.
                        val deviceWidth = (ContextExt.getScreenWidth(binding.root.context) / density).roundToInt()

                        binding.ivDAImage.scaleType =
                            if (deviceWidth < 680) ImageView.ScaleType.FIT_START else ImageView.ScaleType.CENTER_INSIDE

                        // da배경색
                        val color = try {
                            // Any parse failure of bgColor falls back to light gray instead of
                            // breaking the bind.
                            Color.parseColor(daItem.bgColor)
                        } catch (t: Throwable) {
                            Color.LTGRAY
                        }
                        binding.clRoot.setBackgroundColor(color)

                        binding.cpcitem = null                                  // CPC광고 Hide
                    }
                }

                else -> return
            }
            // Applies the binding variables now rather than on the next frame, so the content is
            // in place before the height is set or animated.
            binding.executePendingBindings()

            // 데이터가 있는 경우에만 애니메이션 적용
            val shouldAnimate =
                !data.items.isNullOrEmpty() ||
                        !data.daItems.isNullOrEmpty()
            if (shouldAnimate) {
                // isAnimated is stored on the data object, so binding the same data again after
                // scrolling skips the animation and only sets the height.
                if (!data.isAnimated) {
                    // 애니메이션을 실행하면서 flag 설정
                    data.isAnimated = true
                    runSlideAnimation()
                } else {
                    // 이미 애니메이션이 실행되었으면 즉시 최종 높이 적용
                    setFinalHeight()
                }
                // canSendImpression이 true이면 노출 전송
                if (data.canSendImpression) {
                    // Impressions are sent on every bind that reaches here while canSendImpression
                    // is true.
                    sendImpressions()
                }
            }
        }

    }

    /**
     * Puts the root at the animation's end height, targetHeight cast to int, e.g. 165.
     */
    private fun setFinalHeight() {
        // 애니메이션이 끝난 상태의 최종 속성을 즉시 적용
        binding.root.layoutParams.height = targetHeight.toInt()
    }

    private fun runSlideAnimation() {
        // 높이 애니메이션
        val heightAnimator = ValueAnimator.ofFloat(0f, targetHeight)
        heightAnimator.run {
            startDelay = animationStartDelay
            duration = animationDuration
            addUpdateListener { animator ->
                binding.root.layoutParams.height = (animator.animatedValue as Float).toInt()
                binding.root.requestLayout()
            }
            start()
        }

        // 위에서 내려오는 애니메이션
        val ANIMATION_PROPERTY_NAME = "translationY"
        // Starts clRoot shifted up by the full target height and brings it to 0 while the root
        // grows, so the content looks like it drops in from the top edge.
        val startValue = -targetHeight
        val endValue = 0f
        val slideDownAnimator =
            ObjectAnimator.ofFloat(binding.clRoot, ANIMATION_PROPERTY_NAME, startValue, endValue)
        slideDownAnimator.run {
            startDelay = animationStartDelay
            duration = animationDuration
            start()
        }
    }

    override fun onAttached() {
        // Lifecycle sends the events up to its current state to a new observer, so attaching while
        // resumed calls onResume at once.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetached() {
        // Removing the observer stops a detached holder from sending CPC tracking on later
        // resumes.
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Sends the CPC impression URL every time the screen resumes while this holder is
        // attached.
        sendCpcTracking()
    }

    /**
     * Both branches log trackingInfo, hit clickUrl and run the link. Only CPC also sends
     * ClickData, built from TriggerLabel, through view.sendClick.
     */
    override fun onItemClick(view: View) {
        (getItem() as VipTopAdItem).run {
            vipTopAdData?.run {
                when (this.controllType) {
                    "CPC" -> {
                        // 클릭 이벤트 전송
                        this.items?.firstOrNull()?.let { cpcItem ->
                            // Tracking 정보 Logging
                            this.trackingInfo?.let { trackingInfo ->
                                trackEvent(trackingInfo)
                            }

                            // 클릭이벤트 생성
                            val clickData = ClickData(this.trackingInfo?.TriggerLabel)
                            view.sendClick(clickData)

                            // 클릭 traking
                            Tracker.getInstance().sendTrackingUrl(cpcItem.clickUrl)

                            // Click Link 실행
                            ExecutorFactory.create(itemView.context, cpcItem.cpcLink).execute(
                                itemView.context
                            )
                        }
                    }

                    "DA" -> {
                        // 클릭 이벤트 전송
                        this.daItems?.firstOrNull()?.let { daItem ->
                            // Tracking 정보 Logging
                            this.trackingInfo?.let { trackingInfo ->
                                trackEvent(trackingInfo)
                            }

                            // 클릭 traking
                            Tracker.getInstance().sendTrackingUrl(daItem.clickUrl)

                            // Click Link 실행
                            ExecutorFactory.create(itemView.context, daItem.adLink).execute(
                                itemView.context
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The screen name comes from casting itemView.context to AuctionBaseActivity, so any other
     * context type throws.
     */
    fun trackEvent(trackingInfo: VipTopAdData.TrackingInfo) {
        Tracker.getInstance()
            .sendEvent(
                (itemView.context as AuctionBaseActivity).getScreenName(),
                trackingInfo.TriggerName,
                trackingInfo.TriggerLabel,
                trackingInfo.AreaName,
                trackingInfo.ListName
            )
    }

    /**
     * For CPC, sending is handed to the item's adImpressionData. For DA, it hits the first DA
     * item's impUrl and then calls createLoggingEvent on the data.
     */
    fun sendImpressions() {
        (getItem() as VipTopAdItem).run {
            vipTopAdData?.run {
                when (this.controllType) {
                    "CPC" -> {
                        this.items?.firstOrNull()?.let { cpcItem ->
                            cpcItem.adImpressionData?.sendAts()
                        }
                    }

                    "DA" -> {
                        // 로깅정보 설정
                        val impUrl = this.daItems?.firstOrNull()?.impUrl
                        // 노출 트래킹
                        Tracker.getInstance().sendTrackingUrl(impUrl)
                        // 로깅 이벤트 생성
                        this.createLoggingEvent()
                    }
                }
            }
        }
    }
    /**
     * Only acts for "CPC" data and sends the first item's impUrl, separate from the
     * adImpressionData sent by sendImpressions.
     */
    fun sendCpcTracking() {
        if ((getItem() as VipTopAdItem).vipTopAdData?.controllType == "CPC") {
            (getItem() as VipTopAdItem).vipTopAdData?.let {
                it.items?.firstOrNull()?.let { cpcItem ->
                    Tracker.getInstance().sendTrackingUrl(cpcItem.impUrl)
                }
            }
        }
    }
}
