/*
 * Shows an image banner with an optional glow strip that slides across it, and reports view and
 * click tracking. Binding sets the images, width and click handler, and starts the glow when
 * isGlowOn is set. Attach and detach add and remove the holder as an observer of the parent
 * lifecycle, whose ON_STOP and ON_START events pause and resume the glow. Each method that reads
 * the item through getItem assumes the holder is bound.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.content.Context
import com.ebay.kr.mage.common.extension.findActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.vip.VipAccordionBannerData
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.vip.original.detail.ui.utils.toFamilyUri
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.BannerImageBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.mage.core.tracker.Tracker

class VipAccordionBannerViewHolder(parent: ViewGroup, private val parentLifecycle: Lifecycle) :
    BindingViewHolder<VipAccordionBannerData, BannerImageBinding>(
        BannerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ), LifecycleObserver {

    val glowImageView: ImageView by lazy { binding.ivGlowImage }
    /**
     * The second control point has y 1.4, which is above 1, so the glow overshoots its end
     * position before settling back.
     */
    private val glowInterpolator: Interpolator by lazy { PathInterpolatorCompat.create(0.45f, 0.5f, 0f, 1.4f) }
    private val glowAnimatorListener: AccordionSlideListener by lazy { AccordionSlideListener(this) }
    private val pdsPagePath by lazy { (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip" }
    /**
     * animateGlow reads this flag and starts nothing while it is true.
     */
    internal var isAnimating = false

    override fun bindItemOnBinding(binding: BannerImageBinding, item: VipAccordionBannerData) {
        val itemBinding = binding
        val itemData = (item as VipAccordionBannerData)
        // Sends the view event on every bind, before the null check; it is skipped only when
        // accordionBanner or its areaCode is null.
        reportTracking(false)
        val bannerData = itemData.accordionBanner
        if (bannerData == null) return
        // The width is given in dp; for example, 360 becomes 1080 px on a screen with density 3.
        itemBinding.ivBannerImage.layoutParams.width = AuctionTextUtils.dpToPx(itemView.context, bannerData.width.toFloat())
        itemBinding.ivBannerImage.loadImageOrClear(bannerData.imageUrl)
        itemBinding.ivBackgroundImage.loadImageOrClear(bannerData.bgImageUrl)
        itemBinding.ivBannerImage.contentDescription = bannerData.altText
        // A tap reports the click event first, then opens landingUrl after converting it with
        // toFamilyUri.
        itemView.setOnClickListener {
            reportTracking(true)
            ExecutorFactory.create(itemView.context, bannerData.landingUrl.toFamilyUri()).execute(itemView.context)
        }
        if (bannerData.isGlowOn) {
            glowImageView.visibility = View.VISIBLE
            // This is posted so the view has been measured first; the glow then moves left by its
            // own width, for example by -200 for a 200 px view.
            glowImageView.post { animateGlow(0f - glowImageView.measuredWidth) }
        } else {
            glowImageView.visibility = View.GONE
            glowImageView.clearAnimation()
            glowImageView.animate().cancel()
        }
    }

    /**
     * Restarts the glow on reattach, and registers for lifecycle events only while the holder is
     * attached.
     */
    override fun onAttached() {
        resumeAnimation()
        parentLifecycle.addObserver(this)
    }

    override fun onDetached() {
        super.onDetached()
        pauseAnimation()
        parentLifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun pauseAnimation() {
        val itemData = (getItem() as VipAccordionBannerData)
        val bannerData = itemData.accordionBanner
        // Banners without glow are left untouched, so their hidden glow view is not changed.
        if (bannerData == null || !bannerData.isGlowOn) return
        glowImageView.visibility = View.GONE
        glowImageView.clearAnimation()
        glowImageView.animate().cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun resumeAnimation() {
        val itemData = (getItem() as VipAccordionBannerData)
        val bannerData = itemData.accordionBanner
        if (bannerData == null || !bannerData.isGlowOn) return
        glowImageView.visibility = View.VISIBLE
        glowImageView.post { animateGlow(0f - glowImageView.measuredWidth) }
    }

    /**
     * x is an offset from the current position, because xBy adds it rather than setting an
     * absolute x.
     */
    fun animateGlow(x: Float) {
        if (isAnimating) return
        glowImageView.animate().setDuration(GLOW_DURATION)
            .xBy(x)
            .setInterpolator(glowInterpolator)
            .setListener(glowAnimatorListener)
            .start()
    }

    /**
     * isConversion picks the action name: true sends click and false sends view. The event goes to
     * the hosting AuctionBaseActivity's page path, or to /page/vip.
     */
    fun reportTracking(isConversion: Boolean = true) {
        val itemData = getItem() as VipAccordionBannerData
        val bannerData = itemData.accordionBanner ?: return
        val serviceTracking = bannerData.areaCode ?: return
        Tracker.getInstance().sendTrackEvent(
            pdsPagePath,
            if (isConversion) "click" else "view",
            serviceTracking.areaCode,
            serviceTracking.areaType,
            serviceTracking.parameter
        )
    }

    companion object {
        private const val GLOW_DURATION = 1500L
        private const val GLOW_DELAY = 1500L
    }
}
