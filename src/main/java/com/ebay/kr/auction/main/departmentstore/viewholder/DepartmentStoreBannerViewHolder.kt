/*
 * Shows a swipeable banner pager with a position counter and play button, rolling it forward every
 * ROLLING_TIME_THRESHOLD milliseconds. isAvailableRollingTimer and rollingHandler hold the rolling
 * state that StartRollingAction, StopRollingAction and RollingHandler read and write. The holder
 * observes the view lifecycle from attach to detach: pause and detach stop rolling and save the
 * current page into the bound item, and resume restarts it under the host conditions. Binding
 * restores that saved page.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.databinding.DepartmentBannerBinding
import com.ebay.kr.auction.databinding.HomeMainBannerBinding2
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.findActivity
import app.department.DepartmentStoreBannerListItem
import app.ui.binding.ClickDispatchListener
import app.cytero.model.MobileMainBanner

class DepartmentStoreBannerViewHolder(
    private val parent: ViewGroup,
    private val viewLifecycleOwner: LifecycleOwner
) : BindingViewHolder<DepartmentStoreBannerListItem, DepartmentBannerBinding>(inflateBinding(parent)),
    DefaultLifecycleObserver {

    /**
     * True while a rolling loop should keep going; RollingHandler checks it before every move.
     */
    var isAvailableRollingTimer = false
    /**
     * Replaced on each start and set to null on each stop, which also ends the repost chain.
     */
    internal var rollingHandler: Handler? = null

    // Lets the banner actions of this package reach the bound item
    internal val bannerItem: DepartmentStoreBannerListItem
        get() = getItem()

    override fun bindItemOnBinding(binding: DepartmentBannerBinding, diffItem: DepartmentStoreBannerListItem) {
        binding as DepartmentBannerBinding
        val bannerItem = diffItem as DepartmentStoreBannerListItem

        withBinding(PageListenerBinder(this))
        binding.vpDepartmentStoreBannerPager.adapter =
            BannerPagerAdapter(bannerItem.bannerList)
        // lastPagePosition is written by StopRollingAction on pause, detach or a full stop, so a
        // rebind resumes at that page.
        binding.vpDepartmentStoreBannerPager.currentItem = bannerItem.lastPagePosition
        updateBannerCount(bannerItem.lastPagePosition)

        withBinding(PlayButtonBinder(this))
    }

    override fun onAttached() {
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetached() {
        super.onDetached()
        // Removing the observer keeps a detached holder from reacting to later pause and resume
        // events; the stop then saves the page.
        viewLifecycleOwner.lifecycle.removeObserver(this)
        withBinding(StopRollingAction(this, true))
    }

    override fun onPause(owner: LifecycleOwner) {
        withBinding(StopRollingAction(this, true))
    }

    override fun onResume(owner: LifecycleOwner) {
        // Restarts only when the host is sydaRenAuctionActivity with currentTabIndex 4 and
        // rolling is not already on.
        if (itemView.context.findActivity() is sydaRenAuctionActivity && (itemView.context.findActivity() as sydaRenAuctionActivity).currentTabIndex == 4 && !isAvailableRollingTimer) {
            withBinding(StartRollingAction(this))
        }
    }

    internal fun moveNextBanner() {
        withBinding(MoveNextBannerAction)
    }

    fun startBannerRolling() {
        withBinding(StartRollingAction(this))
    }

    fun stopBannerRolling(isStop: Boolean) {
        withBinding(StopRollingAction(this, isStop))
    }

    fun updateBannerCount(position: Int) {
        val size = getItem().bannerList.size
        // Maps a pager position to a 1-based slot: with 3 banners, position 0 shows 1/3 and
        // position 5 gives 6 % 3 = 0, shown as 3/3.
        var p = (position + 1) % size
        if (p == 0) p = size
        "$p/$size".also {
            binding.tvBannerCount.text = it
        }
    }

    companion object {
        /**
         * Delay in milliseconds between automatic page moves, passed to sendEmptyMessageDelayed.
         */
        internal const val ROLLING_TIME_THRESHOLD = 5000L
        private fun inflateBinding(parent: ViewGroup): DepartmentBannerBinding {
            return DepartmentBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    class BannerPagerAdapter(
        private val bannerList: List<MobileMainBanner>
    ) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as View)
        }

        // A large count lets the pager keep cycling through the banners
        override fun getCount(): Int {
            // For example, 3 banners give 3000 pages; MoveNextBannerAction wraps to 0 only after
            // the last of them.
            return bannerList.size * 1000
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            // Position modulo list size picks the banner, so page 4 of 3 banners shows banner
            // index 1.
            val banner = bannerList[position % bannerList.size]
            val viewBinding = HomeMainBannerBinding2.inflate(LayoutInflater.from(context), container, false)
            viewBinding.root.tag = banner.bannerURL
            viewBinding.root.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            viewBinding.homemainBannerImageView.apply {
                setImageDrawable(null)
                displayImage(banner.bannerURL)
                setOnClickListener(ClickDispatchListener(19, banner, context))
            }
            (container as ViewPager).addView(viewBinding.root)
            // The root view itself is the page key, which isViewFromObject compares and
            // destroyItem removes.
            return viewBinding.root
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }
}
