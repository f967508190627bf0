/*
 * Shows the home page's auto-rolling banner pager and reports banner impressions, clicks and page
 * views to tracking. The bound banner list is wrapped in an adapter that repeats it, so the pager
 * can keep moving forward. A coroutine in the view tree's lifecycle scope then advances one page
 * every five seconds. On attach the holder registers as a lifecycle observer, a page listener and
 * a main-tab event observer, and detach undoes this. Pause, stop, tab changes, dragging and the
 * play button stop or restart the rolling job, and stopping saves the current page into the bound
 * item.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.HomeBannerPagerBinding
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.main.home.data.HomeMainBannerListItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import melritix.MelriTixHub
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import ad.model.BannerItem
import java.util.UUID

internal class HomeBannerViewHolder(parent: ViewGroup) :
    BindingViewHolder<DiffItem<*>, HomeBannerPagerBinding>(createBinding(parent)), DefaultLifecycleObserver,
    EventKeyOwner {
    /**
     * The running rolling coroutine, or null; it is cancelled before a new one starts, so at most
     * one job advances the pager.
     */
    var rollingBannerJob: Job? = null
    /**
     * True while automatic rolling is meant to run; the play button, onResume and the settling
     * scroll state read it to decide whether to restart.
     */
    var isAvailableRollingTimer = true
    /**
     * Count of real banners, set on bind; when it is zero the page-number logic falls back to 1.
     */
    var bannerListSize = 0
    private var isAttached = false
    /**
     * Set by onPageSelected and cleared by stopRolling or onAttached, so an attach that follows a
     * page selection skips sending the impression again.
     */
    private var isAlreadyCalled = false
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * For tab index 0 it sends the visible banner's ad impression and restarts rolling; any other
     * tab stops rolling. runCatching swallows a non-Int payload or any failure inside.
     */
    private val mainTabEventObserver: EventObserver<MelriTixHub.MelriTix> =
        EventObserver<MelriTixHub.MelriTix>(this) { event: MelriTixHub.MelriTix, _: String? ->
            runCatching {
                // Tab index 0 is the home tab
                if (event.obj as Int == 0) {
                    val currentBannerIndex = binding.vpHomeBannerPager.currentItem
                    // Maps the virtual item to a 1-based banner number. With 3 banners, item 5
                    // gives (5+1)%3=0, so the number is 3 and the index sent is 2, the same as
                    // 5%3.
                    val currentBannerNumber = if (bannerListSize > 0) {
                        val i = (currentBannerIndex + 1) % bannerListSize
                        if (i != 0) {
                            i
                        } else {
                            bannerListSize
                        }
                    } else {
                        1
                    }
                    impressionTrackingUrlIfAd(currentBannerNumber - 1)

                    startBannerRolling()
                } else {
                    stopRolling()
                }
            }
        }

    override val eventHandleKey: String
        get() = _eventHandleKey

    /**
     * Adapter over the real banner list; every virtual position maps to a banner by position
     * modulo the list size.
     */
    inner class BannerPagerAdapter(private val bannerList: List<BannerItem>) : PagerAdapter() {
        override fun instantiateItem(container: View, position: Int): Any {
            val inflater: LayoutInflater =
                itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Reduces the virtual position to a real index; with 3 banners, position 7 maps to
            // index 1.
            val currentBannerIndex = position % bannerList.size

            // Each time a page for an ad banner is created, generateImpressionId is called on that
            // banner before its view is built.
            if (bannerList[currentBannerIndex].isAd) {
                bannerList[currentBannerIndex].generateImpressionId()
            }

            val banner = bannerList[currentBannerIndex]

            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") val view = inflater.inflate(
                R.layout.item_home_banner,
                null
            )

            val imageView = view.findViewById<ImageView>(R.id.image_view)
            view.tag = banner.imageUrl
            view.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Clears any earlier drawable before the new URL loads.
            imageView.setImageDrawable(null)
            imageView.displayImage(banner.imageUrl)
            imageView.contentDescription = banner.altText
            // The click passes the real index rather than the virtual position, so
            // handleBannerClick can index bannerList directly.
            imageView.setOnClickListener {
                handleBannerClick(
                    this,
                    currentBannerIndex,
                    imageView
                )
            }
            (container as ViewPager).addView(view)

            return view
        }

        override fun destroyItem(container: View, position: Int, obj: Any) {
            (container as ViewPager).removeView(obj as View?)
        }

        override fun saveState(): Parcelable? = null

        // Repeats the banners so the pager can keep scrolling in one direction
        override fun getCount(): Int {
            // With 4 banners this gives 4000 virtual pages, all mapped back to real banners by
            // modulo.
            return bannerList.size * 1000
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Takes a real 0-based index and returns null once it is past the end; a negative index is
         * not checked.
         */
        fun getBanner(i: Int): BannerItem? {
            return if (bannerList.size > i) {
                bannerList[i]
            } else {
                null
            }
        }

        /**
         * Sends landing tracking only when hosted in an AuctionBaseActivity and logs any failure.
         * Ads with a click event also get ad tracking. The landing URL then goes to an executor,
         * falling back to the in-app browser with auction cookies. The promotion selection is
         * logged last in every non-empty case.
         */
        fun handleBannerClick(bannerPagerAdapter: BannerPagerAdapter, position: Int, view: ImageView) {
            if (bannerPagerAdapter.bannerList.isEmpty()) {
                return
            }

            val item = bannerPagerAdapter.bannerList[position]
            try {
                if (view.context.findActivity() is AuctionBaseActivity) {
                    view.sendTracking(item.tracking?.clickTracking?.landing)
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            if (item.isAd && item.adTracking?.clickEvent.isNonEmpty()) {
                Tracker.getInstance().trackAts(item.getActionUrlWithImpId())
                AppLogger.debug("AD_LINK : Click ImpressionID=" + item.impressionId + ", URL: " + item.getActionUrlWithImpId())
            }
            val executor = ExecutorFactory.create(view.context, item.landingUrl, false)
            if (!executor.execute(view.context)) {
                WebBrowserActivity.open(
                    view.context,
                    WebBrowserActivityExtraData(
                        url = item.landingUrl,
                        headerTitle = item.altText,
                        isUseAuctionCookie = true,
                    )
                )
            }
            GoogleTagAnalytics.logSelectPromotion(item.altText)
        }
    }

    /**
     * Each bind replaces the adapter with a new one for this item's banners and re-registers the
     * play button. bannerListSize is set first because the page listener's arithmetic depends on
     * it.
     */
    override fun bindItemOnBinding(binding: HomeBannerPagerBinding, item: DiffItem<*>) {
        val bannerItem = item as HomeMainBannerListItem
        withBinding {
            bannerListSize = bannerItem.banners.size
            vpHomeBannerPager.adapter = BannerPagerAdapter(bannerItem.banners)
            setOnClickListener()
        }
    }

    /**
     * Takes a real 0-based index; only ad banners that have a view-impression URL are tracked.
     */
    private fun impressionTrackingUrlIfAd(position: Int) {
        withBinding {
            val banner = (vpHomeBannerPager.adapter as? BannerPagerAdapter)?.getBanner(position)
            if (banner != null && banner.isAd) {
                banner.adTracking?.viewImpression?.let { Tracker.getInstance().trackAts(it) }
            }
        }
    }

    /**
     * Moves forward by one virtual item; the repeated count lets it continue without wrapping to
     * zero.
     */
    internal fun moveNextBanner() {
        withBinding {
            vpHomeBannerPager.currentItem = vpHomeBannerPager.currentItem + 1
        }
    }

    internal fun setBannerCount(count: Int) {
        withBinding {
            // Shows, for example, "2/5" for the second of five banners.
            tvBannerCount.text = "$count/$bannerListSize"
        }
    }

    // The 1-based banner number of a virtual pager item, as the page listener counts it.
    internal fun getPage(position: Int, size: Int): Int {
        // With size 4, position 3 gives (3+1)%4=0, so 4, and position 4 gives 1.
        if (size <= 0) return 1
        val i = (position + 1) % size
        return if (i != 0) i else size
    }

    // Toggles automatic rolling with the play button
    internal fun setOnClickListener() {
        withBinding {
            ivPlayPager.setOnClickListener {
                if (isAvailableRollingTimer) {
                    stopRolling()
                } else {
                    startBannerRolling()
                }
            }
        }
    }

    /**
     * Cancels any earlier job, then launches a loop that waits ROLLING_TIME_THRESHOLD ms and
     * advances. If no lifecycleOwner is set yet, no job is launched. The loop only ends through
     * cancellation or the end of the owner's scope.
     */
    internal fun startBannerRolling() {
        withBinding {
            isAvailableRollingTimer = true
            rollingBannerJob?.cancel()
            rollingBannerJob = lifecycleOwner?.let { owner ->
                owner.lifecycleScope.launch {
                    while (true) {
                        delay(ROLLING_TIME_THRESHOLD)
                        moveNextBanner()
                    }
                }
            }
        }
    }

    override fun onAttached() {
        // Null when the view tree has no owner; the observer, event subscription and rolling then
        // all skip.
        lifecycleOwner = binding.root.findViewTreeLifecycleOwner()

        // Set first: an owner already resumed calls onResume from addObserver, which checks it.
        isAttached = true

        lifecycleOwner?.let { owner ->
            owner.lifecycle?.addObserver(this)
        }

        // Added on every attach and removed on detach, so at most one registration is active per
        // attachment.
        binding.vpHomeBannerPager.addOnPageChangeListener(bannerChangeListener)


        // If no page was selected since the last stop, this sends the visible banner's impression;
        // otherwise it only consumes the flag.
        if (!isAlreadyCalled){
            val currentBannerIndex = binding.vpHomeBannerPager.currentItem
            var currentBannerNumber: Int

            currentBannerNumber = if (bannerListSize > 0) {
                val i: Int = (currentBannerIndex + 1) % bannerListSize
                if (i != 0) {
                    i
                } else {
                    bannerListSize
                }
            }else {
                        1
            }
            impressionTrackingUrlIfAd(currentBannerNumber - 1)
        } else {
            isAlreadyCalled = false
        }


        // Subscribes to main-tab changes through the event map, passing the owner into observe.
        lifecycleOwner?.let { owner ->
            val subscriber: EventDispatcher.EventSubscriber<MelriTixHub.MelriTix> =
                EventDispatcher.EventSubscriber(MelriTixHub.getEventMap())
            subscriber.observe(owner, MelriTixHub.MelriTix.IAC_MAIN_TAB_CHANGED, mainTabEventObserver)
        }
    }

    /**
     * Reverses onAttached: it drops the lifecycle observer, stops rolling and removes the page
     * listener.
     */
    override fun onDetached() {
        super.onDetached()

        lifecycleOwner?.lifecycle?.removeObserver(this)

        stopRolling()
        isAttached = false

        binding.vpHomeBannerPager.removeOnPageChangeListener(bannerChangeListener)

        // Once the owner is cleared, startBannerRolling launches nothing until the next attach.
        lifecycleOwner = null
    }

    /**
     * Casts getItem(), so it needs a bound HomeMainBannerListItem. It saves the virtual position
     * into lastPagePosition, cancels the job, and shows the play icon with its description.
     */
    fun stopRolling() {
        isAvailableRollingTimer = false
        isAlreadyCalled = false
        (getItem() as HomeMainBannerListItem).lastPagePosition = binding.vpHomeBannerPager.currentItem
        rollingBannerJob?.cancel()
        rollingBannerJob = null
        binding.ivPlayPager.setImageResource(R.drawable.icon_ly30_480x480_play)
        binding.ivPlayPager.contentDescription = "배너 자동롤링 시작하기"
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        // Restarts only when the hosting activity is on tab 0, rolling is currently off and the
        // holder is attached.
        if (itemView.context.findActivity() is sydaRenAuctionActivity && (itemView.context.findActivity() as sydaRenAuctionActivity).currentTabIndex == 0 && !isAvailableRollingTimer && isAttached) {
            startBannerRolling()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pausing and stopping both halt rolling; onResume restarts it under its conditions.
        stopRolling()
    }

    override fun onStop(owner: LifecycleOwner) {
        stopRolling()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Also removed here, in case the owner is destroyed before detach.
        binding.vpHomeBannerPager.removeOnPageChangeListener(bannerChangeListener)
    }

    private val bannerChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Updates the counter, marks isAlreadyCalled, and sends the ad impression for the real
        // index. If the host is an AuctionBaseActivity, it also sends an IMP_IR event with the
        // banner's open area code.
        override fun onPageSelected(position: Int) {
            val currentBannerNumber = if (bannerListSize > 0) {
                val i = (position + 1) % bannerListSize
                if (i != 0) {
                    i
                } else {
                    bannerListSize
                }
            } else {
                1
            }
            setBannerCount(currentBannerNumber)
            isAlreadyCalled = true

            // The non-empty check keeps position % bannerListSize from dividing by zero, since
            // bannerListSize comes from this same list.
            if ((getItem() as HomeMainBannerListItem).banners.isNotEmpty()) {
                val currentBannerIndex = position % bannerListSize
                impressionTrackingUrlIfAd(currentBannerIndex)
            }


            val banner =
                (getItem() as HomeMainBannerListItem).banners.getOrNull(currentBannerNumber - 1)

            if (banner != null) {
                itemView.context.findActivity().let {
                    if(it is AuctionBaseActivity) it
                    else null
                }?.let {
                    Tracker.getInstance().sendTrackEvent(it.pdsPagePath, "IMP_IR", banner.tracking?.clickTracking?.open?.areaCode, null, null)
                }
            }
        }

        // Dragging cancels the job so the timer cannot move the page mid-swipe. Settling restarts
        // rolling on tab 0 if it is off. The idle state is ignored.
        override fun onPageScrollStateChanged(i: Int) {
           when(i) {
               ViewPager.SCROLL_STATE_DRAGGING -> {
                   isAvailableRollingTimer = false
                   rollingBannerJob?.cancel()
                   rollingBannerJob = null
               }
               ViewPager.SCROLL_STATE_SETTLING -> {
                   if (itemView?.context?.findActivity() is sydaRenAuctionActivity
                       && (itemView.context.findActivity() as sydaRenAuctionActivity).currentTabIndex == 0
                       && !isAvailableRollingTimer) {
                       startBannerRolling()
                   }
               }
               else -> null
           }
        }

    }

    companion object {
        /**
         * Milliseconds between automatic page moves, that is 5 seconds.
         */
        private const val ROLLING_TIME_THRESHOLD = 5000L
        /**
         * Created once in the companion, so every instance of this holder shares the same event
         * key.
         */
        private val _eventHandleKey = UUID.randomUUID().toString()

        /**
         * Inflated without attaching to the parent; the parent's list attaches the view itself.
         */
        private fun createBinding(parent: ViewGroup) = HomeBannerPagerBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.home_banner_pager, parent, false)
        )
    }
}
