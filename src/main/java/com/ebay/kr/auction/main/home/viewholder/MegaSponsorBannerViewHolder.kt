/*
 * View holder for a home sponsor banner that draws the banner image and background, opens the
 * banner link on tap, and fires impression and click pixels through Tracker. While attached, it
 * observes the view tree's lifecycle owner, so each resume fires the impression pixel again for
 * the banner currently bound. The observer is removed only if onAttached ran before onDetached.
 * The companion method sends the click tracking without a tap.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.MegaSponsorBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.auction.main.home.data.HomeMegaSponsorBannerListItem
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.core.tracker.Tracker
import uiutil.ColorParser

class MegaSponsorBannerViewHolder(
    parent: ViewGroup,
    private val binding: MegaSponsorBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.home_megasponsor_banner_viewholder,
        parent,
        false
    ),
) : TrackingViewHolder<DiffItem<*>, ViewDataBinding>(binding.root),
    DefaultLifecycleObserver {

    /**
     * Holds the owner found at attach time, so that detach removes the observer from the same
     * lifecycle it was added to.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    override fun bindItem(item: DiffItem<*>) {
        // Bound items must be HomeMegaSponsorBannerListItem, or the cast throws.
        val banner = (item as HomeMegaSponsorBannerListItem).banner

        // 강제 픽셀 트래킹
        Tracker.getInstance().trackAts(banner.adTracking?.viewImpression)

        // With no background color, the root keeps its previous background.
        banner.backgroundColor?.let { backgroundColor -> binding.clRootLayout.setBackgroundColor(ColorParser.parseHexColorOrDefault(backgroundColor)) }
        binding.ivMegaSponsor.run {
            displayImage(banner.imageUrl)
            // A tap opens the link first, then sends general tracking and the click pixel; with no
            // link, only the tracking is sent.
            setOnClickListener {
                (item as HomeMegaSponsorBannerListItem).banner.linkUrl?.let { url ->
                    // 랜딩 호출
                    ExecutorFactory.create(itemView.context, url).execute(itemView.context)
                }

                // 일반 트래킹 API
                binding.ivMegaSponsor.sendTracking((item as HomeMegaSponsorBannerListItem).banner.tracking?.clickTracking?.landing)

                // 강제 픽셀 트래킹
                Tracker.getInstance().trackAts((item as HomeMegaSponsorBannerListItem).banner.adTracking?.clickEvent)
            }
        }
    }

    fun getBinding(): ViewDataBinding = binding

    override fun onAttached() {
        // This is null when the view has no lifecycle owner in its tree, and then no resume
        // impressions fire.
        lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onDetached() {
        super.onDetached()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    /**
     * Fires on every resume of the owner while attached, in addition to the impression sent at
     * bind.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 조회 시 강제 픽셀 트래킹
        val banner = (getItem() as HomeMegaSponsorBannerListItem).banner
        Tracker.getInstance().trackAts(banner.adTracking?.viewImpression)
    }

    companion object {
        /**
         * Sends the bound banner's general click tracking and its click pixel, as a tap on the
         * banner does.
         */
        fun sendBannerTracking(holder: MegaSponsorBannerViewHolder) {
            val banner = (holder.getItem() as HomeMegaSponsorBannerListItem).banner
            holder.binding.ivMegaSponsor.sendTracking(banner.tracking?.clickTracking?.landing)
            Tracker.getInstance().trackAts(banner.adTracking?.clickEvent)
        }
    }
}
