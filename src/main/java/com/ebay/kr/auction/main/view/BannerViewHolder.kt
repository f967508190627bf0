/*
 * Shows a carousel of banners in a ViewPager, maps each pager position onto the banner list with a
 * modulo, and keeps a page indicator in step. bindItemOnBinding sets the adapter, start page and
 * listener, and onPageSelected then updates pageIndex and the indicator. trackPage sends the
 * impression for the shown banner; it is called on page selection, in onAttached, and when the
 * main tab changed event carries index 0. isFirstAttachToWindow is set on bind and on detach and
 * cleared on attach, so page selection does not track while it is set.
 */
package com.ebay.kr.auction.main.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.banner.BannerPagerAdapter
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.HomeBannerBinding
import com.ebay.kr.auction.main.home.data.HomeBannerCarouselListA
import com.ebay.kr.auction.main.ixroria.viewholder.IxroRiaClickListener
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.AppEnvironment
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.core.tracker.Tracker
import melritix.MelriTixHub
import java.util.UUID
import uiutil.ColorParser

class BannerViewHolder(group: ViewGroup, owner: LifecycleOwner?) : BindingViewHolder<DiffItem<*>, HomeBannerBinding>(
    binding = HomeBannerBinding.inflate(
        LayoutInflater.from(group.context),
        group,
        false
    )
), EventKeyOwner {
    /**
     * Number of banners in the bound item, used as the divisor that maps pager positions to
     * banners.
     */
    private var bannerSize = 0
    /**
     * Index of the banner currently shown, from 0 up to bannerSize - 1; it is tracked again on
     * attach and on a tab change.
     */
    var pageIndex = 0
    /**
     * 8 dp in pixels; at density 3.0 this is 24 px.
     */
    private val pageMarginPx = (8 * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Horizontal pager padding of 29/360 of the screen width; a screen 1080 px wide gives 87 px.
     */
    private val pagePaddingPx =
        AppEnvironment.appContext.getScreenWidth() * 29 / 360

    // 최초 화면 로드 후 ViewPager의 onPageScrolled => onPageSelected가 자동 호출되어
    // TAT 중복 집계를 막기 위해 사용.
    private var isFirstAttachToWindow = false


    override val eventHandleKey: String = UUID.randomUUID().toString()

    /**
     * The holder listens for main tab changes only when an owner is given, so without one a tab
     * switch causes no tracking.
     */
    init {
        if (owner != null) {
            EventDispatcher.EventSubscriber(MelriTixHub.getEventMap()).observe(
                owner,
                MelriTixHub.MelriTix.IAC_MAIN_TAB_CHANGED,
                EventObserver(this) { event: MelriTixHub.MelriTix, _: String? ->
                    if ((event.obj as Int) == 0) {
                        trackPage(pageIndex)
                    }
                }
            )
        }
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // With 3 banners, pager position 1502 maps to banner 2.
            pageIndex = position % bannerSize

            if (!isFirstAttachToWindow) {
                trackPage(pageIndex)
            }

            binding.vppIndicator.setSelection(pageIndex)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Fills one page view for the adapter; if no banner exists at the position, the view is left
     * as it was, and Unit is the lambda's return value.
     */
    private val getBannerViewFunc = { convertView: View, position: Int ->
        val imageView = convertView.findViewById<ImageView>(R.id.iv_banner_image)
        (getItem() as HomeBannerCarouselListA).banners.getOrNull(position)?.let {
            imageView.contentDescription = it.altText
            imageView.displayImage(it.imageUrl)
            it.backgroundColor?.let { colorStr ->
                imageView.setBackgroundColor(ColorParser.parseHexColorOrDefault(colorStr))
            }
            imageView.setOnClickListener(IxroRiaClickListener(it, imageView))
        }

        Unit
    }


    override fun bindItemOnBinding(binding: HomeBannerBinding, diffItem: DiffItem<*>) {
        val carouselData = diffItem as HomeBannerCarouselListA

        (binding as HomeBannerBinding).run {
            // Stops tracking from the page selections the pager fires during setup, until
            // onAttached clears the flag.
            isFirstAttachToWindow = true

            bannerSize = carouselData.banners.size

            vpBannerImagePager.setPadding(pagePaddingPx, 0, pagePaddingPx, 0)
            vpBannerImagePager.visibility = View.VISIBLE
            vpBannerImagePager.adapter = BannerPagerAdapter(bannerSize, getBannerViewFunc)
            vpBannerImagePager.pageMargin = pageMarginPx

            // A multiple of bannerSize always lands on banner 0; 4 banners give item 2000, and
            // 2000 % 4 = 0.
            vpBannerImagePager.currentItem = bannerSize * 500
            // Clearing first keeps a rebind from adding the same listener again, which would run
            // each callback twice.
            vpBannerImagePager.clearOnPageChangeListeners()
            vpBannerImagePager.addOnPageChangeListener(onPageChangeListener)

            // The guard skips the modulo for an empty list and gives index 0.
            val first = if (bannerSize > 0) vpBannerImagePager.currentItem % bannerSize else 0
            vppIndicator.run {
                resetMargins()
                setup(first, bannerSize)
            }
        }
    }

    override fun onAttached() {
        isFirstAttachToWindow = false

        trackPage(pageIndex)
    }

    override fun onDetached() {
        super.onDetached()

        isFirstAttachToWindow = true
    }

    /**
     * Sends the banner's view impression trackers and skips the call when the banner or its
     * tracking data is missing or the list is empty.
     */
    fun trackPage(position: Int) {
        (getItem() as HomeBannerCarouselListA).banners.getOrNull(position)?.adTracking?.viewImpression?.let {
            if (it.isNotEmpty()) {
                Tracker.getInstance().trackAts(it)
            }
        }
    }
}
