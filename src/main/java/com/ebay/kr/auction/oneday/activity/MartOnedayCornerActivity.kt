/*
 * Shows a swipeable pager of mart one-day category pages, with an indicator strip above it.
 * onCreate fills topCategoryList in one of two ways: from intent extras built by open(), or, when
 * the activity is recreated or the extras are missing or empty, from the corner info that the view
 * model reports through its observer. Both paths end in setupPager, which builds the adapter,
 * attaches PageChangeListener and the indicator to the same list, and selects the starting page.
 * PageChangeListener records page views and hides the keyboard. updateIndicatorShadow switches
 * between the shadow view and the line view depending on whether the indicator's search bar is
 * visible.
 */
package com.ebay.kr.auction.oneday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.KeyboardUtil
import com.ebay.kr.auction.oneday.view.MartOneDayCornerPageIndicator
import com.ebay.kr.auction.oneday.viewmodels.MartOnedayCornerViewModel
import com.ebay.kr.mage.core.tracker.Tracker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import event.AppEvents
import inject.InjectViewModel
import javax.inject.Inject
import model.BranchInfo
import model.ItemInfo
import pager.OneDayPagerAdapter
import systembar.WindowInsetsHelper

/**
 * Implementing HasAndroidInjector lets injected child fragments obtain androidInjector from this
 * activity.
 */
class MartOnedayCornerActivity : AuctionBaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    @InjectViewModel
    lateinit var viewModel: MartOnedayCornerViewModel

    /**
     * This field and the three view fields below stay null until setupPager runs, so every access
     * uses ?. and does nothing before then.
     */
    private var pagerAdapter: OneDayPagerAdapter? = null
    private var viewPager: ViewPager? = null
    private var indicator: MartOneDayCornerPageIndicator? = null
    private var indicatorShadow: View? = null
    private var indicatorLine: View? = null
    /**
     * The adapter and the indicator both receive this same list instance, so it must be filled
     * before setupPager is called.
     */
    private val topCategoryList = arrayListOf<ItemInfo>()

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // The keyboard is hidden as soon as a drag starts, without waiting for the page to
            // settle.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                getCurrentPager()?.run {
                    KeyboardUtil.setKeyboardVisible(this, false)
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (indicator != null) {
            }
        }

        override fun onPageSelected(position: Int) {
            // Position 0 is the best page, 1–4 are category pages with the index in the path
            // (position 3 gives "/home/mart/oneday/category3"), and 5 is search; any other
            // position records no page view.
            when (position) {
                0 -> Tracker.getInstance().trackPageView("/home/mart/oneday/best")
                1, 2, 3, 4 -> Tracker.getInstance().trackPageView("/home/mart/oneday/category$position")
                5 -> Tracker.getInstance().trackPageView("/home/mart/oneday/search")
            }

            indicator?.onPageSelected(position)
            getCurrentPager()?.run { KeyboardUtil.setKeyboardVisible(this, false) }
        }
    }

    /**
     * Returns null until setupPager has assigned viewPager.
     */
    fun getCurrentPager(): ViewPager? = viewPager

    fun setupPager(branchInfo: BranchInfo?, position: Int) {
        // A new adapter is built on every call and replaces the previous one in pagerAdapter.
        val adapter = OneDayPagerAdapter(supportFragmentManager, topCategoryList, branchInfo)
        pagerAdapter = adapter

        // viewPager를 설정한다
        viewPager = findViewById(R.id.simpleViewPager)
        viewPager?.run {
            this.adapter = adapter
            // Keeps up to four pages on each side of the current one alive, so with six pages only
            // the far end is recreated on swipe.
            offscreenPageLimit = 4
            setOnPageChangeListener(PageChangeListener())
        }

        indicator = findViewById(R.id.indicator)
        indicator?.setUp(viewPager, adapter, topCategoryList, branchInfo)

        indicatorShadow = findViewById(R.id.indicator_shadow)
        indicatorLine = findViewById(R.id.indicator_line)

        // The page is selected last, after the adapter is attached, so the position is resolved
        // against the new adapter.
        viewPager?.currentItem = position
    }

    fun updateIndicatorShadow(i: Int) {
        val indicator1 = indicator
        // While the search bar is gone, the standalone shadow view is shown: i == 0 picks h_shadow
        // and any other value picks h_shadow_h24. Otherwise the line view is shown and the shadow
        // is handed to the indicator.
        if (indicator1 != null && indicator1.getVisibilitySearchBar() == View.GONE) {
            indicatorLine?.visibility = View.GONE
            indicatorShadow?.visibility = View.VISIBLE
            if (i == 0) {
                indicatorShadow?.setBackgroundResource(R.drawable.h_shadow)
            } else {
                indicatorShadow?.setBackgroundResource(R.drawable.h_shadow_h24)
            }
        } else {
            indicatorLine?.visibility = View.VISIBLE
            indicatorShadow?.visibility = View.GONE
            indicator?.setIndicatorInnerShadow(i)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger requires AndroidInjection.inject before super.onCreate, so that the view model is
        // set before any restored fragments ask for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        pdsPagePath = "/page/home/martoneday/corner"

        WindowInsetsHelper.setContentViewWithSystemBarsPadding(this, R.layout.activity_mart_oneday_corner)

        // On an error the user sees a retry toast and the screen closes; otherwise the loaded
        // categories build the pager.
        viewModel.getCornerInfo().observe(this) {
            it.run {
                // The error state is read from the view model, not from the emitted value.
                if (viewModel.hasError()) {
                    Toast.makeText(this@MartOnedayCornerActivity, getString(R.string.error_retry), Toast.LENGTH_SHORT).show()
                    finish()
                    return@run
                }
                // Categories are appended, and setupPager then always starts at page 0.
                topCategoryList.addAll(this.CategoryList)
                setupPager(this.BranchInfo, 0)
            }
        }

        findHeaderView()?.run {
            setHeaderType("HEADER_TYPE_IMAGE_COMMON")
            setHeaderImageTitle(R.drawable.icon_mart)
            setHeaderImageContentDescription(getString(R.string.header_mart))
        }

        // On recreation the extras are ignored and the categories are requested again, because
        // topCategoryList is not saved in the bundle.
        if (savedInstanceState != null) {
            viewModel.requestCornerInfo()
            return
        }

        try {
            intent.extras?.run {
                if (getBoolean(OVERRIDE_PENDING_TRANSITION))
                    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_in_right)

                // as? gives null when the extra is missing or has a different type; the pager then
                // gets a null BranchInfo.
                val categories = (getSerializable("BRANCH_INFO") as? BranchInfo)
                val position = getInt("VIEW_PAGER_POSITION", 0)

                topCategoryList.addAll(
                    getParcelableArrayList("CATEGORY") ?: arrayListOf()
                )

                if (topCategoryList.isNotEmpty()) {
                    // Only a start on page 0 applies SEQUENCE_NUMBER to the first category; any
                    // other start position resets it to 0.
                    if (position == 0) {
                        Tracker.getInstance().trackPageView("/home/mart/oneday/best")
                        topCategoryList.getOrNull(0)?.setSequenceNumber(getInt("SEQUENCE_NUMBER", 0))
                    } else { // 검색어 주입
                        topCategoryList.getOrNull(0)?.setSequenceNumber(0)
                        // A position one past the last category means the search bar was chosen.
                        // For example, with 4 categories and position 4, a search-tab ItemInfo
                        // carrying KEYWORD is appended so that index 4 exists.
                        if (position == topCategoryList.size) { // SearchBar 선택시
                            topCategoryList.add(
                                ItemInfo().apply {
                                    setKeyword(getString("KEYWORD"))
                                    markAsSearchTab()
                                }
                            )
                        }
                    }
                    setupPager(categories, position)
                } else {
                    // An empty or missing CATEGORY list falls back to loading the categories
                    // through the view model.
                    viewModel.requestCornerInfo()
                }
            } ?: viewModel.requestCornerInfo()
        } catch (th: Throwable) {
            Toast.makeText(applicationContext, getString(R.string.error_retry), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    companion object {
        private const val OVERRIDE_PENDING_TRANSITION = "overridePendingTransition"

        /**
         * A null context does nothing. A null viewPagerPosition or sequenceNumber is stored as a
         * null extra, which getInt reads back as its default of 0.
         */
        fun open(
            context: Context?,
            overridePendingTransition: Boolean = false,
            viewPagerPosition: Int? = 0,
            branchInfo: BranchInfo? = null,
            categories: ArrayList<ItemInfo>? = null,
            sequenceNumber: Int? = null,
            keyword: String? = null
        ) {
            context?.run {
                val intent = Intent(this, MartOnedayCornerActivity::class.java)
                intent.putExtra(OVERRIDE_PENDING_TRANSITION, overridePendingTransition)
                intent.putExtra("BRANCH_INFO", branchInfo)
                intent.putExtra("CATEGORY", categories)
                intent.putExtra("VIEW_PAGER_POSITION", viewPagerPosition)
                intent.putExtra("KEYWORD", keyword)
                intent.putExtra("SEQUENCE_NUMBER", sequenceNumber)
                startActivity(intent)
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 7010 with RESULT_OK and a true MART_ONEDAY_HOME_REFRESH extra posts
        // IAC_MART_CHANGE, with Pair(800, null) as its obj.
        if (requestCode == 7010) {
            if (resultCode == RESULT_OK) {
                if (data?.getBooleanExtra("MART_ONEDAY_HOME_REFRESH", false) == true) {
                    AppEvents.post(
                        AppEvents.EventType.IAC_MART_CHANGE.apply {
                            obj = Pair(800, null)
                        }
                    )
                }
            }
        }
    }

    override fun onHeaderClick(v: View) {
        when (v.id) {
            // Tapping the header title returns to the first page. The count check skips an empty
            // adapter, and post defers the page switch until the current click has been handled.
            R.id.header_imageview_title -> {
                viewPager?.adapter?.run {
                    if (count > 0) {
                        viewPager?.post { viewPager?.setCurrentItem(0) }
                    }
                }
            }
            else -> super.onHeaderClick(v)
        }
    }
}
