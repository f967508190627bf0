package com.ebay.kr.auction.main.home.viewholder

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ad.model.Banner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.AdLayerBinding
import com.ebay.kr.auction.databinding.ContentBannerBinding
import com.ebay.kr.auction.main.cytero.viewholder.DialogClickListener
import com.ebay.kr.auction.main.home.data.HomeExpandableBannerListItem
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.common.AppEnvironment
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import uiutil.ColorParser

class HomeAdvertisementBannerViewHolder(private val parent: ViewGroup) : BindingViewHolder<HomeExpandableBannerListItem, ContentBannerBinding>(
    ContentBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
), DefaultLifecycleObserver {

    init {
        withBinding(BannerClickListenerBinder(this))
    }

    /**
     * The tool tip view is chosen on first access and kept for this holder. Screens under 360dp
     * wide get the small tip, and whichever view is not chosen is hidden.
     */
    private val toolTipView: View by lazy {
        if (AppEnvironment.screenWidthDp < 360) {
            binding.lavToolTip.hide()
            binding.lavSmallTip.visibility = View.VISIBLE
            binding.lavSmallTip
        } else {
            binding.lavSmallTip.hide()
            binding.lavToolTip.visibility = View.VISIBLE
            binding.lavToolTip
        }
    }
    /**
     * Animates from -1 to 2 over 1200 ms, and with three REVERSE repeats it makes four passes
     * (about 4800 ms). Whether it ends or is cancelled, it installs the transition listener.
     */
    private val valueAnimator = ValueAnimator.ofFloat(-1f, 2f).apply {
        duration = 1200
        repeatCount = 3
        repeatMode = ValueAnimator.REVERSE

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                setMotionLayoutListener()
            }

            override fun onAnimationCancel(animation: Animator) {
                setMotionLayoutListener()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        addUpdateListener(HomeBannerAnimationListener(this@HomeAdvertisementBannerViewHolder, 0))
    }

    var scrollOrientationType: ScrollOrientation = ScrollOrientation.READY

    var isRunningAnimation: Boolean = false

    enum class ScrollOrientation {
        READY, VERTICAL, HORIZONTAL
    }

    var widgetInitialX = 0f
    var widgetInitialY = 0f
    var widgetDX = 0f
    var widgetDY = 0f
    var xDistance = 0f
    var yDistanc = 0f
    var hasCoverBannerType: Boolean = false

    /** The bound banner row, for the click and layout helpers. */
    internal val item: HomeExpandableBannerListItem
        get() = getItem()

    private var lifecycleOwner: LifecycleOwner? = null

    override fun bindItemOnBinding(binding: ContentBannerBinding, data: HomeExpandableBannerListItem) {
        withBinding(AdvertisementBannerBinder(this, data))
    }

    override fun onAttached() {
        lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * The observer is removed from the same owner it was added to. Clearing the owner afterwards
     * keeps a later unregister from touching a stale lifecycle.
     */
    override fun onDetached() {
        super.onDetached()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    /**
     * Every resume sends the impression again for whichever banner is currently visible.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sendExpandTracking()
    }

    // Walks up the view tree so that horizontally scrolling containers stop intercepting touches
    internal fun blockViewPagerHorizontalSwipe(disallow: Boolean) {
        // Every ViewPager or RecyclerView ancestor is updated, not just the nearest one, so nested
        // scrolling containers all release the gesture.
        var viewParent: ViewParent? = binding.root.parent
        while (viewParent != null) {
            if (viewParent is ViewPager || viewParent is RecyclerView) {
                viewParent.requestDisallowInterceptTouchEvent(disallow)
            }
            viewParent = viewParent.parent
        }
    }

    /**
     * Cancelling fires onAnimationCancel, which installs the transition listener. The layout then
     * rests at the start of endToStartWait.
     */
    internal fun cancelInitMotionAnimation() {
        valueAnimator.cancel()
        with(binding.mlRootLayout) {
            setTransition(R.id.endToStartWait)
            progress = 0f
        }
    }

    fun clickClose() = with(binding) {
        setBannerExpanded(true)
        getItem().expandBanner?.tracking?.clickTracking?.close?.let {
            ivClose.sendTracking(it)
        }
    }

    fun clickCoverBanner() {
        withBinding(CoverBannerTrackingClickHandler(this))
    }

    fun clickEventBanner() {
        withBinding(ContentBannerClickHandler(this))
    }

    internal fun clickToolTip() = with(binding.mlRootLayout) {
        setTransition(R.id.endToStart)
        transitionToEnd()
        // LAYER banners also report the expand banner's click event when the tip is tapped.
        if (getItem().bannerType == "LAYER") {
            Tracker.getInstance().trackAts(getItem().expandBanner?.adTracking?.clickEvent)
        }
        getItem().displayBanner?.tracking?.clickTracking?.open?.let {
            (toolTipView as LottieAnimationViewEx).sendTracking(it)
        }
    }

    /**
     * Runs once before the next draw, so the MotionLayout is measured before it is set up.
     */
    internal fun initMotionLayout() {
        with(binding.mlRootLayout) {
            OneShotPreDrawListener.add(this, MotionLayoutTransitionRunnable(this, this))
        }
    }

    private fun playInitMotionAnimation() {
        binding.mlRootLayout.setTransition(R.id.endToStartWait)
        valueAnimator.start()
    }

    internal fun setContentBanner(bannerItem: Banner, text: String) {
        withBinding(BannerLayoutUpdater(this, bannerItem, text))
    }

    internal fun setCoverBanner(bannerItem: Banner) {
        withBinding(CoverBannerSetter(bannerItem))
    }

    /**
     * The drag and click handling is attached only after the tip view has been measured.
     */
    internal fun setDragAndClickListener() {
        val view = toolTipView as LottieAnimationViewEx
        OneShotPreDrawListener.add(view, BannerPreDrawTask(view, this))
    }

    private fun setMotionLayoutListener() {
        with(binding.mlRootLayout) {
            setTransitionListener(AdBannerTransitionListener(this@HomeAdvertisementBannerViewHolder, this))
        }
    }

    fun showLayerDialog() {
        val dialog = Dialog(itemView.context)
        val layerBinding = AdLayerBinding.inflate(dialog.layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layerBinding.root)
        // A transparent background with MATCH_PARENT width and height makes the layer fill the
        // screen without the default dialog frame.
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = window.attributes
            attributes.windowAnimations = R.style.LayerDialogAnimation
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = attributes
        }
        getItem().layerBanner?.backgroundColor?.let {
            layerBinding.clRootLayout.setBackgroundColor(ColorParser.parseHexColorOrDefault(it))
        }
        with(layerBinding.ivAdvertisementImage) {
            displayImage(getItem().layerBanner?.imageUrl)
            setOnClickListener(DialogClickListener(dialog, 2, this@HomeAdvertisementBannerViewHolder, this))
        }
        layerBinding.ivLayerClose.setOnClickListener(DialogClickListener(dialog, 3, this, layerBinding))
        dialog.show()
        // The layer impression is sent only after the dialog has been shown.
        Tracker.getInstance().trackAts(getItem().layerBanner?.adTracking?.viewImpression)
    }

    /**
     * A null banner does nothing. The click event is tracked after the landing URL has been
     * executed.
     */
    fun openBannerLink(bannerItem: Banner?) {
        bannerItem?.let {
            val url = it.landingUrl
            val executor = ExecutorFactory.create(itemView.context, url)
            executor.execute(itemView.context)
            Tracker.getInstance().trackAts(it.adTracking?.clickEvent)
        }
    }

    /**
     * A restart plays at once and leaves the layout alone. Otherwise play waits 1000 ms, and when
     * it ends the init motion starts.
     */
    fun playToolTipAnimation(isRestart: Boolean) = with(toolTipView as LottieAnimationViewEx) {
        isRunningAnimation = true
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The listener detaches itself, so each call attaches exactly one listener for one
            // run.
            override fun onAnimationEnd(animation: Animator) {
                isRunningAnimation = false
                removeAnimatorListener(this)
                if (!isRestart) {
                    playInitMotionAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        if (isRestart) {
            playAnimation()
        } else {
            postDelayed({
                playAnimation()
            }, 1000)
        }
    }

    /**
     * Expanding jumps straight to the end of startToEnd, then replays the tip and reports an
     * impression. Collapsing only resets to the start of endToStart.
     */
    fun setBannerExpanded(isExpanded: Boolean) = with(binding.mlRootLayout) {
        if (isExpanded) {
            setTransition(R.id.startToEnd)
            progress = 1f
            playToolTipAnimation(true)
            sendExpandTracking()
        } else {
            setTransition(R.id.endToStart)
            progress = 0f
        }
    }

    /**
     * For EXPAND banners, the start state means the display banner is showing, and any other state
     * means the expand banner is. Other banner types always report the display banner.
     */
    fun sendExpandTracking() {
        if (getItem().bannerType == "EXPAND") {
            if (binding.mlRootLayout.currentState == R.id.start) {
                Tracker.getInstance().trackAts(getItem().displayBanner?.adTracking?.viewImpression)
            } else {
                Tracker.getInstance().trackAts(getItem().expandBanner?.adTracking?.viewImpression)
            }
        } else {
            Tracker.getInstance().trackAts(getItem().displayBanner?.adTracking?.viewImpression)
        }
    }
}
