/*
 * Runs the category listing screen on top of NewSmileDeliveryBaseActivity, supplying the fetch,
 * layout and dialog pieces that base calls. open packs the category and price filters into extras.
 * refreshData and loadPage each build a URL from the base's query builders, and both fetches
 * return through onSearchResult. That method stores and binds a result, or recovers from a null
 * one depending on the page number. A group-item dialog is shown inside the root layout, and its
 * close function is kept so dismissGroupItemDialog can remove it later.
 */
package com.ebay.kr.auction.smiledelivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM
import page.PageType
import com.ebay.kr.auction.smiledelivery.fragment.SmileDeliveryGroupItemDialogFragment
import com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import tracking.GroupItemExtra
import request.GroupItem
import listener.FilterToolListener
import javax.inject.Inject

class SmileDeliveryLPActivity : NewSmileDeliveryBaseActivity(), FilterToolListener, HasAndroidInjector {

    companion object {

        @JvmStatic
        fun open(
            context: Context,
            categoryId: String?,
            isFreeDelivery: Boolean,
            minPrice: Long = 0,
            maxPrice: Long = 0
        ) {
            // Prices default to 0, so open(context, id, true) sends min_price and max_price of 0;
            // search_mode is always category_search and CATEGORY_NAME is always empty.
            val intent = Intent(context, SmileDeliveryLPActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString("search_mode", "category_search")
                putString("CATEGORY_NAME", "")
                putString("category_id", categoryId)
                putBoolean("is_free_delivery", isFreeDelivery)
                putLong("min_price", minPrice)
                putLong("max_price", maxPrice)
            })
            context.startActivity(intent)
        }
    }

    @Inject
    protected lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun refreshData() {
        val fieldsAfterG = buildQueryString("")
        // The first-page fetch uses the listing endpoint, while loadPage uses a separate paging
        // endpoint with the paged query.
        val url = UrlDefined.smileDeliveryListing() + fieldsAfterG

        SmileDeliveryRepository.fetch(url) { response ->
            onSearchResult(response)
        }
    }

    override fun loadPage() {
        val fieldsAfterG = buildPagedQuery()
        val url: String = UrlDefined.smileDeliveryListingPaging() + fieldsAfterG

        SmileDeliveryRepository.fetch(url) { response ->
            onSearchResult(response)
        }
    }

    override fun setupViews() {
        setLayoutStickyHeaderView(rlSCategory)

        // 스티키 헤더 위치 셋팅
        val lrStickyHeaderExpandedHeightMax = resources.getDimensionPixelSize(R.dimen.lr_sticky_header_expanded_height_max)
        val headerLayoutHeightM = resources.getDimensionPixelSize(R.dimen.header_layout_height_m)
        val lrStickyHeaderExpandedHeightMin = resources.getDimensionPixelSize(R.dimen.lr_sticky_header_expanded_height_min)

        resetMaxTopMarginOfStickyHeader()
        // The minimum margin is the freshly reset maximum less the expanded minimum height: a
        // 300px maximum and a 120px height give 180px.
        setMinTopMarginOfStickyHeader(getMaxTopMarginOfStickyHeader() - lrStickyHeaderExpandedHeightMin)
    }

    override fun initActivity() {
        mPageType = PageType.LP
    }

    fun onSearchResult(searchResult: NewSmileDeliverySearchResultM?) {

        if (searchResult != null) {
            // Cleared before the isFinishing check so the running flag is reset even when the
            // activity is closing.
            mIsRunning = false

            mSearchResultM = searchResult

            if (isFinishing) {
                return
            }

            //data 세팅
            bindSearchResult()
        } else {

            mIsRunning = false

            if (isFinishing) {
                return
            }

            // A failed first page resets the filters, hides the category bars unless the search
            // came from SRP, and shows the error. A failed later page sets mPageNo to mTotalPage,
            // so a failure on page 3 of 5 leaves it at 5.
            if (mPageNo == 1) {

                // 검색 조건 초기화
                resetSearchCondition()

                if (!mIsFromSRP) {
                    rlLMCategory?.visibility = View.GONE
                    rlSCategory?.visibility = View.GONE
                }

                showLoadError()
            } else {
                mPageNo = mTotalPage
            }

            dismissProgressDialog()
        }
    }

    private var groupItemDialogCloseCallback: ((context: Context, container: View) -> Unit)? = null

    /**
     * runCatching swallows any exception from creating or showing the dialog, and the empty let
     * turns the Result into Unit to match the override.
     */
    override fun showGroupItemDialog(groupItem: GroupItem, groupItemExtra: GroupItemExtra?) = runCatching {
        SmileDeliveryGroupItemDialogFragment.newInstance(groupItem, groupItemExtra, this).also {
            groupItemDialogCloseCallback = it::close
        }.showGroupItemDialog(this, R.id.cl_root, R.id.cl_container)
    }.let { }

    override fun dismissGroupItemDialog() {
        // Closes against the root view, then clears the callback so a repeated dismiss does
        // nothing.
        groupItemDialogCloseCallback?.invoke(this@SmileDeliveryLPActivity, findViewById(R.id.cl_root))
        groupItemDialogCloseCallback = null
    }
}
