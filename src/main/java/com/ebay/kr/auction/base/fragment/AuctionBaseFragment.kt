package com.ebay.kr.auction.base.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.base.BaseFragment
import com.ebay.kr.montelena.DataMapProvider
import java.util.HashMap
import java.util.UUID

abstract class AuctionBaseFragment : BaseFragment(),
    DataMapProvider, EventKeyOwner {

    /**
     * Each fragment instance gets its own random key. Final, so subclasses cannot share or replace
     * it.
     */
    final override val eventHandleKey = UUID.randomUUID().toString()
    fun getBaseActivity() = activity as? AuctionBaseActivity

    private var progressView: View? = null
    private var progressShowing = false
    private var refreshNeeded = false

    /** The page's loading indicator: the view of [id] under [root], hidden until [showProgress]. */
    fun initProgressBar(root: View, id: Int) {
        progressView = root.findViewById(id)
        progressView?.visibility = View.GONE
    }

    fun showProgress() {
        progressShowing = true
        progressView?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progressShowing = false
        progressView?.visibility = View.GONE
    }

    fun isProgressShowing() = progressShowing

    private var emptyView: View? = null

    /** The page's progress bar and empty view (ids progress_bar and main_emptyview under [root]), both hidden at first. */
    fun initView(root: View) {
        initProgressBar(root, R.id.progress_bar)
        emptyView = root.findViewById(R.id.main_emptyview)
        setEmptyViewVisible(false)
    }

    fun setEmptyViewVisible(visible: Boolean) {
        emptyView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private var viewDestroyed = false

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
    }

    /** Whether the page's view was made again after an earlier one was destroyed. */
    fun isViewRecreated() = viewDestroyed

    /** A request is not sent again while one is loading. */
    fun shouldSkipRequest() = progressShowing

    /** Whether the page's data must be loaded again (a failed or pending load). */
    fun setNeedsRefresh(needsRefresh: Boolean) {
        refreshNeeded = needsRefresh
    }

    fun needsRefresh() = refreshNeeded

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While UI labeling is on, the root view must be a ViewGroup or this cast throws.
        if (AuctionUrlConstants.isUiLabeling) {
            view as ViewGroup
        }
    }

    /**
     * Final and always null, so subclasses cannot add params.
     */
    final override val params: HashMap<String, Any>?
        get() = null
}
