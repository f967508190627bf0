/*
 * Drives the smile delivery search result page: it sets the page type, inflates a filter tool bar
 * into the sticky header container, and fetches results through SmileDeliveryRepository.
 * refreshData uses the search endpoint and loadPage uses the paging endpoint. Both requests end in
 * onSearchResultLoaded, which stores and binds the result, or on null resets state and shows an
 * error. bindFilter records the list position of the filter tool row, and
 * updateStickyHeaderPosition uses it to decide when the sticky bar appears. A group item dialog's
 * close action is kept in a field so dismissGroupItemDialog can run it once and then clear it.
 */
package com.ebay.kr.auction.smiledelivery

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.auction.databinding.FilterToolBinding
import page.PageType
import com.ebay.kr.auction.smiledelivery.fragment.SmileDeliveryGroupItemDialogFragment
import com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import listener.FilterToolListener
import tracking.GroupItemExtra
import request.GroupItem
import searchresult.SearchResultListener
import javax.inject.Inject

class SmileDeliverySRPActivity : NewSmileDeliveryBaseActivity(), SearchResultListener, FilterToolListener,
    HasAndroidInjector {

    @Inject
    protected lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private var bindingFilterTool: FilterToolBinding? = null
    /**
     * List position of the filter tool row, set by bindFilter. It stays 0 until then, so the
     * sticky bar is visible at every non-negative position before the first bind.
     */
    private var positionOfFilterTool: Int = 0
    /**
     * Close action captured from the most recently shown dialog. It is null before any dialog is
     * shown and after dismissal.
     */
    private var groupItemDialogCloseCallback: ((Context, View) -> Unit)? = null

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun getShowFilterViewCallback(): (View) -> Unit {
        return { v -> showFilterView(v) }
    }

    override fun getCheckFreeDeliveryCallback(): (View) -> Unit {
        return { v -> checkFreeDelivery(v) }
    }

    override fun initActivity() {
        mPageType = PageType.SRP
    }

    override fun initSearchHeader() {
        bindingFilterTool =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.head_filter_tool,
                findViewById<FrameLayout>(R.id.filter_tool_bar),
                true
            )
        // Registers this activity as the FilterToolListener, so the bar's controls call back into
        // it.
        bindingFilterTool?.setListener(this)
    }

    override fun setupViews() {
        setLayoutStickyHeaderView(findViewById(R.id.filter_tool_bar))
        resetMaxTopMarginOfStickyHeader()
        // The minimum margin is the maximum minus the head layer height. For example, a 300 px
        // maximum and a 120 px height give 180 px.
        setMinTopMarginOfStickyHeader(
            getMaxTopMarginOfStickyHeader() -
            resources.getDimensionPixelSize(R.dimen.head_layer_height)
        )
    }

    // The sticky filter bar stays hidden until the list has scrolled past the filter tool row.
    override fun updateStickyHeaderPosition(offset: Int, position: Int) {
        if (position < positionOfFilterTool) {
            getLayoutStickyHeaderView()?.visibility = View.INVISIBLE
        } else {
            getLayoutStickyHeaderView()?.visibility = View.VISIBLE
            super.updateStickyHeaderPosition(offset, position)
        }
    }

    override fun refreshData() {
        // A fresh search always goes to the non-paged endpoint, while loadPage uses the paging
        // endpoint with buildPagedQuery.
        val url = UrlDefined.smileDeliverySearch() + buildQueryString("")
        SmileDeliveryRepository.requestSearchResult(url) { onSearchResultLoaded(it) }
    }

    override fun loadPage() {
        val url = UrlDefined.smileDeliverySearchPaging() + buildPagedQuery()
        SmileDeliveryRepository.requestSearchResult(url) { onSearchResultLoaded(it) }
    }

    override fun showGroupItemDialog(groupItem: GroupItem, groupItemExtra: GroupItemExtra?) {
        // runCatching swallows any exception thrown while creating or showing the dialog. If
        // showing fails, the close callback may already have been stored.
        runCatching {
            SmileDeliveryGroupItemDialogFragment.newInstance(groupItem, groupItemExtra, this)
                .apply {
                    groupItemDialogCloseCallback = { context, mainContainerView ->
                        close(context, mainContainerView)
                    }
                    showGroupItemDialog(this@SmileDeliverySRPActivity, R.id.container, R.id.marker_stick_dialog)
                }
        }
    }

    override fun dismissGroupItemDialog() {
        groupItemDialogCloseCallback?.invoke(
            this@SmileDeliverySRPActivity,
            findViewById(R.id.container)
        )
        // Cleared so that a second dismiss call does nothing.
        groupItemDialogCloseCallback = null
    }

    fun onSearchResultLoaded(result: NewSmileDeliverySearchResultM?) {
        if (result != null) {
            // mIsRunning is cleared on both success and failure.
            mIsRunning = false
            mSearchResultM = result
            // Binding is skipped once the activity is finishing, but the result is still stored.
            if (!isFinishing)
                bindSearchResult()
        } else {
            mIsRunning = false
            if (!isFinishing) {
                // A failure on the first page resets the search condition and shows the load
                // error.
                if (mPageNo == 1) {
                    resetSearchCondition()
                    if (!mIsFromSRP) {
                        rlLMCategory?.visibility = View.GONE
                        rlSCategory?.visibility = View.GONE
                    }
                    showLoadError()
                } else
                    mPageNo = mTotalPage
                dismissProgressDialog()
            }
        }
    }

    override fun bindFilter(
        filterBarCell: SmileDeliverySearchResultM.SmileDeliveryFilterBarCellM,
        positionOfFilterTool: Int,
    ) {
        // The nudge is nulled before binding, so the tool bar always receives a null nudge from
        // this method.
        filterBarCell.smileDeliveryNudge = null

        bindingFilterTool?.setFilterBarCell(filterBarCell)
        bindingFilterTool?.setFilterCounts(filterBarCell.filterCounts)
        bindingFilterTool?.setSmileDeliveryNudge(filterBarCell.smileDeliveryNudge)
        this.positionOfFilterTool = positionOfFilterTool
    }

    companion object {
    }
}
