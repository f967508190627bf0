/*
 * Shows up to two service banners stacked in one container as tappable images and drives a scroll
 * effect on them. Each bind rebuilds the images from the current item. Each image is sized from
 * its dp height or from the container's first-seen height, and then the count and the first view
 * go to BannerScroller. While the list scrolls, the holder's screen Y goes to that scroller
 * whenever the holder is visible. A tap sends tracking events and then opens the banner's landing
 * URL.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.graphics.drawable.Drawable
import com.ebay.kr.mage.common.extension.findActivity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.databinding.MidBannerBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.utils.BannerScroller
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.mage.core.tracker.Tracker
import log.AppLogger
import uiutil.ColorParser
import app.vip.ServiceBanner
import app.vip.VipMidBannersData

class MidBannerViewHolder(
    group: ViewGroup,
) : BindingViewHolder<VipMidBannersData, MidBannerBinding>(MidBannerBinding.inflate(LayoutInflater.from(group.context), group, false)) {
    /**
     * There is one scroller per holder; it is reattached on every bind and fed screen positions
     * from onParallaxScrolled.
     */
    private val bannerAnimator = BannerScroller()
    /**
     * The container height is cached on the first bind because each bind overwrites it. Without
     * the cache, later binds would read the previous bind's banner height as their default.
     */
    private var originalContainerHeight: Int? = null

    /**
     * Resolves the theme's selectableItemBackground to a drawable once; it becomes each banner
     * image's foreground for touch feedback.
     */
    private val foregroundDrawable: Drawable? by lazy {
        val typedValue = TypedValue()
        itemView.context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            typedValue,
            true,
        )
        ContextCompat.getDrawable(itemView.context, typedValue.resourceId)
    }

    /**
     * Falls back to "/page/vip" when the hosting activity is not an AuctionBaseActivity or its
     * path is null.
     */
    private val pdsPagePath: String by lazy {
        (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip"
    }

    // 최대 두 개의 배너만 노출한다.
    private val banners: List<ServiceBanner>
        get() = getItem().midBanners.take(2)

    override fun bindItemOnBinding(binding: MidBannerBinding, item: VipMidBannersData) {
        val data = item as VipMidBannersData

        with(binding) {
            // Clearing happens before the image check, so an item with no first-banner image
            // leaves the container empty instead of showing stale banners.
            llMidBannerContainer.removeAllViews()
            // 첫번째 배너의 이미지가 없으면 배너를 표시하지 않는다.
            val midBannerImageUrl: String? = banners.firstOrNull()?.imageUrl
            if (midBannerImageUrl.isNullOrBlank()) return

            binding.let {
                val containerHeight = originalContainerHeight
                    ?: it.llMidBannerContainer.layoutParams.height.also { h -> originalContainerHeight = h }
                // With containerHeight 300 px and banner heights null and "80", the first image
                // gets 300 px and the second gets dpToPx(80). After the loop, the container's
                // height equals the last banner's height.
                banners.forEach { serviceBanner ->
                    val bannerHeight = getBannerSize(serviceBanner, containerHeight)
                    with(it.llMidBannerContainer) {
                        addView(
                            ImageView(itemView.context).apply {
                                setBackgroundColor(this, serviceBanner)
                                loadImageOrClear(serviceBanner.imageUrl)
                                contentDescription = serviceBanner.altText
                                foreground = foregroundDrawable
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        bannerHeight,
                                    )
                                setOnClickListener {
                                    sendClickPds(serviceBanner)
                                    navigateToLanding(serviceBanner)
                                }
                            },
                        )
                    }
                    it.llMidBannerContainer.layoutParams.height = bannerHeight
                }
            }
            // getChildAt(0) is the first banner image, because the container was just cleared and
            // refilled.
            bannerAnimator.attachTo(banners.size, llMidBannerContainer.getChildAt(0))
        }
    }

    /**
     * Does nothing unless the layout manager is a LinearLayoutManager and this holder's adapter
     * position lies between the first and last visible positions.
     */
    override fun onParallaxScrolled(recyclerView: RecyclerView, dy: Int) {
        val lm = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val pos = adapterPosition
        if (lm.findFirstVisibleItemPosition() <= pos && pos <= lm.findLastVisibleItemPosition()) {
            val location = IntArray(2).also { itemView.getLocationOnScreen(it) }
            bannerAnimator.animateToBanner(location[1])
        }
    }

    /**
     * A height of null or "0" means the container height is used; any other value is parsed as dp.
     * A value such as "abc" throws in toFloat, is logged, and also yields containerHeight.
     */
    private fun getBannerSize(
        serviceBanner: ServiceBanner,
        containerHeight: Int,
    ) = try {
        if (serviceBanner.height == null || serviceBanner.height == "0") {
            containerHeight
        } else {
            AuctionTextUtils.dpToPx(itemView.context, serviceBanner.height.toFloat())
        }
    } catch (e: Exception) {
        AppLogger.logException(e)
        containerHeight
    }

    private fun setBackgroundColor(
        imageView: ImageView,
        banner: ServiceBanner
    ) {
        banner.backgroundColor?.let { color ->
            imageView.setBackgroundColor(ColorParser.parseHexColorOrDefault(color))
        }
    }

    fun navigateToLanding(banner: ServiceBanner) {
        WebBrowserActivity.open(
            itemView.context,
            WebBrowserActivityExtraData(
                banner.landingUrl,
                true,
                itemView.context.getString(R.string.more_vip_main),
            ),
        )
    }

    /**
     * {
     *    "itemno": "1234567890",
     *    "serviceName": "editor"
     * }
     */
    fun sendClickPds(banner: ServiceBanner) {
        val vipMidBannersData: VipMidBannersData = getItem()

        // The branches are checked in order, so a deal that is both a smile club deal and a faster
        // delivery deal takes the first branch. itemNo, serviceType and landingUrl are inserted
        // into the JSON text as they are.
        val (prop, areaName, pageid) =
            when {
                // 스마일클럽 상품
                vipMidBannersData.isSmileClubDeal ->
                    Triple(
                        "{\"itemno\":\"${vipMidBannersData.itemNo}\"}",
                        "100000356",
                        "utility",
                    )

                // 빠른배송 상품
                vipMidBannersData.isFasterDelivery ->
                    Triple(
                        "{\"URL\":\"${banner.landingUrl}\"}",
                        "100000906",
                        "link",
                    )

                // 그 외
                else ->
                    Triple(
                        "{" +
                            "\"serviceName\":\"" + vipMidBannersData.serviceType + "\", " +
                            "\"itemno\":\"" + vipMidBannersData.itemNo + "\"" +
                            "}",
                        "100000274",
                        "",
                    )
            }

        // The first event always fires. A second event, with the banner's own area code, type and
        // parameter, fires only when the banner has an areaCode and the item isSpecial.
        Tracker.getInstance().apply {
            sendTrackEvent(
                pdsPagePath,
                "click",
                areaName,
                pageid,
                prop,
            )

            // 어드밴티지
            banner.areaCode?.let { vipPdsAreaData ->
                if (vipMidBannersData.isSpecial) {
                    sendTrackEvent(
                        pdsPagePath,
                        "click",
                        vipPdsAreaData.areaCode,
                        vipPdsAreaData.areaType,
                        vipPdsAreaData.parameter,
                    )
                }
            }
        }
    }
}
