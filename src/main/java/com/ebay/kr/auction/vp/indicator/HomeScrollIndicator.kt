/*
 * Runs the home screen's horizontal strip of nine sub-tab menu items: it highlights the selected
 * tab, reports clicks and page views to tracking, and scrolls the strip so the selected item sits
 * near screen center. Clicks go through MenuClickListener, which sends two tracking calls and
 * then, once bindPager has supplied a pager and a live adapter, switches the pager to that tab.
 * Selection arrives through onPageSelected or setCurrentItem and goes into setIndicatorSelected,
 * which recolors the labels, sends page-view tracking, writes the activity's pdsPagePath and
 * scrolls. Scroll targets are computed only once, by a global-layout listener set up in init, so
 * scrolling does nothing until the first layout has run.
 */
package com.ebay.kr.auction.vp.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.HomeTabAdapter
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.HomeTabBinding
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.ebay.kr.mage.ui.widget.FragmentLoopStateViewPager
import java.lang.ref.WeakReference

/**
 * 홈의 하위탭들의 인디케이터
 */
class HomeScrollIndicator constructor(
    val mContext: Context,
    attrs: AttributeSet? = null
) : LinearLayout(mContext, attrs), PageIndicatorListener {
    /**
     * Held weakly, so this view does not keep the adapter alive; it is only checked for a live
     * referent before a click changes pages, and never read otherwise.
     */
    private var mPagerAdapter: WeakReference<HomeTabAdapter?>? = null
    /**
     * Target of click navigation; while null, clicks still send tracking but never change the
     * page.
     */
    private var mViewPager: ViewPager? = null
    /**
     * Horizontal scroll offsets, one per child of llHomeIndicator in child order, filled once by
     * the layout listener and looked up by page position in setMenuPositionToCenter.
     */
    private val mMenuPositionList: MutableList<Int> = ArrayList()
    /**
     * Screen width read once in init and not refreshed; half of it is the center line used for the
     * scroll offsets.
     */
    private var mDisplayWidth = 0
    private lateinit var binding: HomeTabBinding

    /**
     * The index is the tab position passed at construction, not the view's place in the layout, so
     * rearranging views does not change which page a click opens.
     */
    inner class MenuClickListener(private val index: Int) : View.OnClickListener {
        /**
         * Tracking always runs first, even when the pager or adapter is missing and the method
         * returns early; the highlight is not changed here directly.
         */
        override fun onClick(v: View?) {
            sendEventPDSTracking(index)
            setClickMenuTag(index)
            if (mPagerAdapter == null || mViewPager == null || mPagerAdapter!!.get() == null) return
            mViewPager!!.currentItem = index
        }
    }

    /**
     * Sends a click event only when the context is an AuctionBaseActivity; ASN is index + 1, so
     * index 3 is sent as "4". It reads pdsPagePath before any page change, so the path reported is
     * that of the tab shown when the click happened. Indices outside 0..8 send nothing.
     */
    private fun sendEventPDSTracking(index: Int) {
        val auctionBaseActivity = mContext as? AuctionBaseActivity
        auctionBaseActivity?.run {
            when (index) {
                0 -> {
                    Tracker.getInstance().sendTrackEvent(
                        auctionBaseActivity.pdsPagePath,
                        "click",
                        "100000170",
                        "utility",
                        "{\"ASN\":\"${index + 1}\",\"serviceName\":\"홈\"}"
                    )
                }
                1 -> {
                    Tracker.getInstance().sendTrackEvent(
                        auctionBaseActivity.pdsPagePath,
                        "click",
                        "100000170",
                        "utility",
                        "{\"ASN\":\"${index + 1}\",\"serviceName\":\"스타배송\"}"
                    )
                }
                2 -> {
                    Tracker.getInstance().sendTrackEvent(
                        auctionBaseActivity.pdsPagePath,
                        "click",
                        "100000170",
                        "utility",
                        "{\"ASN\":\"${index + 1}\",\"serviceName\":\"베스트\"}"
                    )
                }
                3 -> {
                    Tracker.getInstance().sendTrackEvent(
                        auctionBaseActivity.pdsPagePath,
                        "click",
                        "100000170",
                        "utility",
                        "{\"ASN\":\"${index + 1}\",\"serviceName\":\"홈쇼핑\"}"
                    )
                }
                4 -> {
                    Tracker.getInstance().sendTrackEvent(
                        auctionBaseActivity.pdsPagePath,
                        "click",
                        "100000170",
                        "utility",
                        "{\"ASN\":\"${index + 1}\",\"serviceName\":\"백화점\"}"
                    )
                }
                5 -> {
                    Tracker.getInstance().sendTrackEvent(
                        auctionBaseActivity.pdsPagePath,
                        "click",
                        "100000170",
                        "utility",
                        "{\"ASN\":\"${index + 1}\",\"serviceName\":\"브랜드\"}"
                    )
                }
                6 -> {
                    Tracker.getInstance().sendTrackEvent(
                        auctionBaseActivity.pdsPagePath,
                        "click",
                        "100000170",
                        "utility",
                        "{\"ASN\":\"${index + 1}\",\"serviceName\":\"생생마켓\"}"
                    )
                }
                7 -> {
                    Tracker.getInstance().sendTrackEvent(
                        auctionBaseActivity.pdsPagePath,
                        "click",
                        "100000170",
                        "utility",
                        "{\"ASN\":\"${index + 1}\",\"serviceName\":\"e쿠폰\"}"
                    )
                }
                8 -> {
                    Tracker.getInstance().sendTrackEvent(
                        auctionBaseActivity.pdsPagePath,
                        "click",
                        "100000170",
                        "utility",
                        "{\"ASN\":\"${index + 1}\",\"serviceName\":\"여행\"}"
                    )
                }
            }
        }
    }

    /**
     * Logs the clicked menu's label from string resources with location "top", for indices 0..8
     * only and only when the context is an AuctionBaseActivity; other cases log nothing.
     */
    private fun setClickMenuTag(index: Int) {
        //GoogleTagManager를 위한 menu 트랙킹 코드
        if (mContext is AuctionBaseActivity) {
            when (index) {
                0 -> {
                    GoogleTagAnalytics.logMenuClick(resources.getString(R.string.menu_home), "top")
                }
                1 -> {
                    GoogleTagAnalytics.logMenuClick(
                        resources.getString(R.string.menu_star_delivery),
                        "top"
                    )
                }
                2 -> {
                    GoogleTagAnalytics.logMenuClick(resources.getString(R.string.menu_best), "top")
                }
                3 -> {
                    GoogleTagAnalytics.logMenuClick(
                        resources.getString(R.string.menu_home_shopping),
                        "top"
                    )
                }
                4 -> {
                    GoogleTagAnalytics.logMenuClick(
                        resources.getString(R.string.menu_department),
                        "top"
                    )
                }
                5 -> {
                    GoogleTagAnalytics.logMenuClick(resources.getString(R.string.menu_brand), "top")
                }
                6 -> {
                    GoogleTagAnalytics.logMenuClick(
                        resources.getString(R.string.menu_fresh_food),
                        "top"
                    )
                }
                7 -> {
                    GoogleTagAnalytics.logMenuClick(
                        resources.getString(R.string.menu_cytero),
                        "top"
                    )
                }
                8 -> {
                    GoogleTagAnalytics.logMenuClick(resources.getString(R.string.menu_tour), "top")
                }
            }
        }
    }


    // set indicator position to center
    private fun setMenuPositionToCenter(position: Int) {
        // The size check covers both the case before the first layout, when the list is still
        // empty, and positions beyond the measured children; in either case no scroll happens.
        // scrollTo sets an absolute offset, so the result does not depend on the current scroll.
        if (mMenuPositionList.size > position) binding.hsvHomeIndicator.scrollTo(mMenuPositionList[position], 0)
    }

    /**
     * Needed before clicks can change pages. The pager is kept strongly and the adapter weakly; if
     * the adapter is collected later, clicks go back to tracking only.
     */
    fun bindPager(viewPager: FragmentLoopStateViewPager?, pagerAdapter: HomeTabAdapter?) {
        setViewPager(viewPager)
        mPagerAdapter = WeakReference(pagerAdapter)
    }


    /**
     * Kept as a property so the lambda can remove itself after its first run; a lambda cannot
     * refer to itself from inside its own body.
     */
    lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        mDisplayWidth = mContext.getScreenWidth()
        // Inflated without attaching and then added with addView, so the binding's root becomes
        // the only child of this LinearLayout.
        val bound = LayoutInflater.from(mContext).inflate(R.layout.home_tab, this, false)
        binding = HomeTabBinding.bind(bound)
        addView(binding.root)
        // Tabs 3, 4 and 5 (home shopping, department, brand) are wired out of their order in the
        // code; the number passed in is what decides the page and tracking index.
        binding.llHome.setOnClickListener(MenuClickListener(0))
        binding.llSmileDelivery.setOnClickListener(MenuClickListener(1))
        binding.llBest.setOnClickListener(MenuClickListener(2))
        binding.llBrand.setOnClickListener(MenuClickListener(5))
        binding.llDepartment.setOnClickListener(MenuClickListener(4))
        binding.llHomeShopping.setOnClickListener(MenuClickListener(3))
        binding.llFreshFood.setOnClickListener(MenuClickListener(6))
        binding.llCyteRo.setOnClickListener(MenuClickListener(7))
        binding.llTour.setOnClickListener(MenuClickListener(8))
        // Runs on the first global layout, when children have their final left positions and
        // measured widths. If llHomeIndicator has no children at that moment, nothing is recorded,
        // the listener is still removed, and later scroll requests are ignored.
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (binding.llHomeIndicator.childCount != 0) {
                // 8dp offset added to each item's left edge
                val offsetMagicNumberFix = AuctionTextUtils.dpToPx(mContext, 8f)
                // Example with a 1080px-wide screen and 8dp = 24px: a child at left 300 gives 324
                // < 540, so it is stored as 0 (no scroll). A child at left 600 and 200px wide
                // gives 624 ≥ 540, so it is stored as 624 + 100 - 540 = 184.
                for (i in 0 until binding.llHomeIndicator.childCount) {

                    // The test uses the shifted left edge, not the item's center, so an item that
                    // starts left of the midline is never scrolled, even if its center lies past
                    // it.
                    if (binding.llHomeIndicator.getChildAt(i).left + offsetMagicNumberFix < mDisplayWidth / 2) {
                        // Menu label center is less than almost half display.
                        // no need to scrolling screen
                        mMenuPositionList.add(0)
                    } else {
                        // compute center of menu item and scroll to center
                        mMenuPositionList.add(binding.llHomeIndicator.getChildAt(i).left + offsetMagicNumberFix + binding.llHomeIndicator.getChildAt(i).measuredWidth / 2 - mDisplayWidth / 2)
                    }
                }
            }

            // need to remove global listener
            binding.llHomeIndicator.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        // Removal inside the listener makes the computation one-shot; if it ran again it would
        // append a second set of offsets on every layout pass, and later layout changes would
        // still not update the first set that lookups use.
        binding.llHomeIndicator.getViewTreeObserver().addOnGlobalLayoutListener(listener)
    }

    /**
     * Only updates the indicator and its tracking; it does not move the ViewPager.
     */
    fun setCurrentItem(item: Int) {
        setIndicatorSelected(item)
    }

    /**
     * Unused pager callbacks; only selection changes affect this view.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * The ViewPager selection path into the same highlight, tracking and scroll logic as
     * setCurrentItem.
     */
    override fun onPageSelected(position: Int) {
        setIndicatorSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
    /**
     * Resets all nine labels and under-bars to the off colors, then turns on only the one matching
     * position, so exactly one tab is lit for 0..8 and none otherwise. Each call sends page-view
     * tracking again, even if the same position is selected twice.
     */
    fun setIndicatorSelected(position: Int) {
        val offColor = ContextCompat.getColor(mContext, R.color.main_tab_label_off)
        // Off under-bars use a plain color, while the on state uses a drawable resource instead.
        val offColor2 = ContextCompat.getColor(mContext, R.color.main_tab_line_off)
        binding.tvHome.setTextColor(offColor)
        binding.vUnderBarHome.setBackgroundColor(offColor2)
        binding.tvSmileDelivery.setTextColor(offColor)
        binding.vUnderBarSmileDelivery.setBackgroundColor(offColor2)
        binding.tvBest.setTextColor(offColor)
        binding.vUnderBarBest.setBackgroundColor(offColor2)
        binding.tvDepartment.setTextColor(offColor)
        binding.vUnderBarDepartment.setBackgroundColor(offColor2)
        binding.tvHomeShopping.setTextColor(offColor)
        binding.vUnderBarHomeShopping.setBackgroundColor(offColor2)
        binding.tvBrand.setTextColor(offColor)
        binding.vUnderBarBrand.setBackgroundColor(offColor2)
        binding.tvFreshFood.setTextColor(offColor)
        binding.vUnderBarFreshFood.setBackgroundColor(offColor2)
        binding.tvCyteRo.setTextColor(offColor)
        binding.vUnderBarCyteRo.setBackgroundColor(offColor2)
        binding.tvTour.setTextColor(offColor)
        binding.vUnderBarTour.setBackgroundColor(offColor2)
        val onColor = ContextCompat.getColor(mContext, R.color.main_tab_label_on)
        // For most tabs this sends a short path and then, for an AuctionBaseActivity, sets
        // pdsPagePath and sends that page path. Tabs 0 and 1 both send "/home" as the short path.
        when (position) {
            0 -> {
                binding.tvHome.setTextColor(onColor)
                binding.vUnderBarHome.setBackgroundResource(R.drawable.tab_line_on)
                Tracker.getInstance().sendGet("/home")
                if (mContext is AuctionBaseActivity) {
                    (mContext as AuctionBaseActivity).pdsPagePath = "/page/home/homemain"
                    Tracker.getInstance().sendGet("/page/home/homemain")
                }
            }
            1 -> {
                binding.tvSmileDelivery.setTextColor(onColor)
                binding.vUnderBarSmileDelivery.setBackgroundResource(R.drawable.tab_line_on)
                Tracker.getInstance().sendGet("/home")
                if (mContext is AuctionBaseActivity) {
                    (mContext as AuctionBaseActivity).pdsPagePath = "/page/home/stardelivery"
                    Tracker.getInstance().sendGet("/page/home/stardelivery")
                }
            }
            2 -> {
                binding.tvBest.setTextColor(onColor)
                binding.vUnderBarBest.setBackgroundResource(R.drawable.tab_line_on)
                Tracker.getInstance().sendGet("/home/best")
                if (mContext is AuctionBaseActivity) {
                    (mContext as AuctionBaseActivity).pdsPagePath = "/page/home/best"
                    Tracker.getInstance().sendGet("/page/home/best")
                }
            }
            5 -> {
                binding.tvBrand.setTextColor(onColor)
                binding.vUnderBarBrand.setBackgroundResource(R.drawable.tab_line_on)
                Tracker.getInstance().sendGet("/home/brand")
                if (mContext is AuctionBaseActivity) {
                    (mContext as AuctionBaseActivity).pdsPagePath = "/page/home/brand"
                    Tracker.getInstance().sendGet("/page/home/brand")
                }
            }
            4 -> {
                binding.tvDepartment.setTextColor(onColor)
                binding.vUnderBarDepartment.setBackgroundResource(R.drawable.tab_line_on)
                Tracker.getInstance().sendGet("/home/department_store")
                if (mContext is AuctionBaseActivity) {
                    (mContext as AuctionBaseActivity).pdsPagePath = "/page/home/departmentstore"
                    Tracker.getInstance().sendGet("/page/home/departmentstore")
                }
            }
            // Home shopping only recolors: it sends no tracking and leaves pdsPagePath at the
            // previous tab's value, which later click events then report.
            3 -> {
                binding.tvHomeShopping.setTextColor(onColor)
                binding.vUnderBarHomeShopping.setBackgroundResource(R.drawable.tab_line_on)
            }
            6 -> {
                binding.tvFreshFood.setTextColor(onColor)
                binding.vUnderBarFreshFood.setBackgroundResource(R.drawable.tab_line_on)
                Tracker.getInstance().sendGet("/home/mart/fresh")
                if (mContext is AuctionBaseActivity) {
                    (mContext as AuctionBaseActivity).pdsPagePath = "/page/home/freshfood"
                    Tracker.getInstance().sendGet("/page/home/freshfood")
                }
            }
            7 -> {
                binding.tvCyteRo.setTextColor(onColor)
                binding.vUnderBarCyteRo.setBackgroundResource(R.drawable.tab_line_on)
                Tracker.getInstance().sendGet("/home/cytero/cytero")
                if (mContext is AuctionBaseActivity) {
                    (mContext as AuctionBaseActivity).pdsPagePath = "/page/home/cytero"
                    Tracker.getInstance().sendGet("/page/home/cytero")
                }
            }
            8 -> {
                binding.tvTour.setTextColor(onColor)
                binding.vUnderBarTour.setBackgroundResource(R.drawable.tab_line_on)
                Tracker.getInstance().sendGet("/home/cytero/travel")
                if (mContext is AuctionBaseActivity) {
                    (mContext as AuctionBaseActivity).pdsPagePath = "/page/home/tour"
                    Tracker.getInstance().sendGet("/page/home/tour")
                }
            }
        }
        // Runs after recoloring for every position, including ones with no matching tab, where the
        // size guard in setMenuPositionToCenter prevents scrolling.
        setMenuPositionToCenter(position)
    }

    /**
     * Replaces the click-navigation target; passing null turns page switching on click off.
     */
    fun setViewPager(viewPager: ViewPager?) {
        mViewPager = viewPager
    }

    /**
     * Accepts a listener but does nothing with it; no page-change listener is registered here.
     */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {}
}
