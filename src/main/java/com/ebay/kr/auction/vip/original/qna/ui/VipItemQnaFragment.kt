/*
 * Shows the question-and-answer list for one item as a paged RecyclerView inside the item detail
 * screen, backed by QnaViewModel and a shared DetailViewModel. The item number comes from the
 * group item chosen in the selector, or else from the detail model. The list reloads from its
 * first page on pull-to-refresh, sign-in, a successful answer from the Q&A talk screen, and a
 * change of group item. onViewCreated registers side-menu and dimmed-area listeners under key 3,
 * and onDestroyView removes them under the same key before the binding is cleared.
 */
package com.ebay.kr.auction.vip.original.qna.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.constant.TotalConstant
import com.ebay.kr.auction.databinding.LinearLayoutBinding
import com.ebay.kr.auction.databinding.VipItemSelectorBinding
import com.ebay.kr.auction.item.VipQnATalkActivity
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.vip.original.ActionCallback
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.fragment.AuctionVipSideMageFragment
import com.ebay.kr.auction.vip.original.qna.ui.viewholders.QnaBindingViewHolder
import com.ebay.kr.auction.vip.original.qna.ui.viewholders.QnaContactViewHolder
import com.ebay.kr.auction.vip.original.qna.ui.viewholders.QnaFilterViewHolder
import com.ebay.kr.auction.vip.original.qna.ui.viewholders.QnaGroupViewHolder
import com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModel
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import melritix.MelriTixHub
import javax.inject.Inject
import app.qna.ItemQnaTalkInfo
import app.qna.VipItemQnaResult
import app.viewmodel.provider.TargetQualifier

/**
 * The base fragment is given the layout, the list id and the swipe-refresh id. The fragment itself
 * is the SwipeRefreshLayout listener and the Dagger injector host.
 */
class VipItemQnaFragment : AuctionVipSideMageFragment<QnaViewModel>(R.layout.vip_item_selector, R.id.list, R.id.swipeRefresh), BindingOwner<VipItemSelectorBinding>,
    SwipeRefreshLayout.OnRefreshListener, HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any?>

    /**
     * Shared detail model that supplies the fallback item number, the item name sent to the talk
     * screen, and the group item data for the selector.
     */
    @TargetQualifier
    @Inject
    lateinit var detailViewModel: DetailViewModel

    /**
     * Assigned in onViewCreated before the scroll listener is attached, so onScrollStateChanged
     * can read it.
     */
    internal lateinit var rvFeedbackListLayoutManager: LinearLayoutManager
    /**
     * Set in onCreateView or setBinding and cleared in onDestroyView, so it is null outside the
     * view's lifetime and every use goes through a null check.
     */
    private var viewBinding: VipItemSelectorBinding? = null

    val mListOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Does nothing, including the super call, once the view binding is gone.
            pageBinding?.run {
                super.onScrolled(recyclerView, dx, dy)
                applySideMenuVisibility(recyclerView, null) {
                    // The list can no longer scroll down: the last item is shown
                    if (!list.canScrollVertically(1)) {
                        onLastQnAScrolled()
                    }
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            pageBinding?.run {
                super.onScrollStateChanged(recyclerView, newState)
                // Pull-to-refresh is only allowed while the list rests at its top
                swipeRefresh.isEnabled = if (newState == RecyclerView.SCROLL_STATE_IDLE && rvFeedbackListLayoutManager.findFirstVisibleItemPosition() == 0) {
                    // For example, with the first item at position 0 and its top at 30 px, refresh
                    // is enabled; at 80 px, or in any non-idle scroll state, it is disabled.
                    list.getChildAt(0) != null && list.getChildAt(0).top <= 50
                } else false
            }
        }
    }

    val pageBinding: VipItemSelectorBinding?
        get() = viewBinding

    /**
     * Returns the same binding as pageBinding, exposed for BindingOwner.
     */
    override val binding: VipItemSelectorBinding?
        get() = viewBinding

    private val mVipSideMenuListener: AuctionAppSideMenuView.SideMenuListener =
        object : AuctionAppSideMenuView.SideMenuListener {
            // The side menu calls these and the overridden click handlers; the others are this screen's own.
            override fun onResume() {}
            override fun onPause() {}
            // Reloads the group detail rather than the Q&A list. The new detailData then reaches
            // the observer in observeViewModel, which rebuilds the group selector.
            override fun onReload() {
                onRefreshClick()
            }
            override fun onLoginSuccess() {}
            override fun onSignOut() {}
            override fun onLoginChanged() {}

            fun onHomeClick() {
            }

            fun onBackClick() {
                activity?.finish()
            }

            fun onCartClick() {
            }

            override fun onShareClick() {
            }

            override fun onScrollToTop() {
                // Scrolls only while the fragment is attached and its view binding exists.
                if (activity != null) {
                    pageBinding?.run {
                        list.scrollToPosition(0)
                    }
                }
            }

            fun onRefreshClick() {
                // Passes the current item number value as it is, even when it is null.
                detailViewModel.loadGroupDetail(detailViewModel.itemNo.value)
            }
        }

    /**
     * Collapses the open group item selector when the activity reports a tap on its dimmed area.
     */
    private val mOnFakeDimmedAreaClickListener = object : ActionCallback {
        override fun onAction() {
            pageBinding?.run {
                groupItemSelector.collapse()
            }
        }
    }

    val itemNo: String
        get() {
            // For example, a selected group item "B" gives "B". With no selection and a detail
            // item number "A", the result is "A". When both are null, the result is an empty
            // string.
            return viewModel.selectedGroupItemNo ?: detailViewModel.itemNo.value ?: ""
        }

    private fun goLogin() {
        // After a successful sign-in, reloads the list with the same flag the refresh paths use. A
        // failed sign-in changes nothing.
        SignInManager.signInWithListener(context, object : SignInCallback {
            override fun onSuccess() {
                viewModel.loadQnaPage(itemNo, true)
            }

            override fun onFail() {}
        })
    }

    /**
     * The base class inflates the layout, and this binds and stores it. If the base returns no
     * view, the stored binding becomes null and no view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.let {
            // Throws when a required child view is missing from the layout
            VipItemSelectorBinding.bind(it)
        }.also {
            viewBinding = it
        }?.root

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Reloads only when the request code matches, the result is OK and the returned intent
        // sets bRefreshQAList to true.
        if (requestCode == TotalConstant.QA_LIST_REFRESH && resultCode == Activity.RESULT_OK) {
            intent?.run {
                if (getBooleanExtra("bRefreshQAList", false)) {
                    viewModel.loadQnaPage(itemNo, true)
                }
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any?> {
        return androidInjector
    }

    /**
     * Picks a view holder by the type of each list item: filter header, empty-list contact row,
     * talk entry, or static item. PagingHelper drives page loads from viewModel.pagingState with
     * loadBefore set to 0.
     */
    override fun createAdapter() =
        ViewHolderFactory().apply {
            addMapper(
                Mapper(QnaFilterViewHolder::class, {
                    it is VipItemQnaResult.VipItemQnaQuerySelectListItem
                }) { viewGroup ->
                    QnaFilterViewHolder(
                        viewGroup, viewModel,
                        viewLifecycleOwner,
                        ::goVipQnATalk, ::goLogin
                    )
                }
            )
            addMapper(
                Mapper(QnaContactViewHolder::class, {
                    it is VipItemQnaResult.VipItemQnaEmptyListItem
                }) { viewGroup ->
                    QnaContactViewHolder(viewGroup)
                }
            )
            addMapper(
                Mapper(QnaGroupViewHolder::class, { it is ItemQnaTalkInfo }) { viewGroup ->
                    QnaGroupViewHolder(viewGroup, ::goVipQnATalk)
                }
            )
            addMapper(
                Mapper(QnaBindingViewHolder::class, { it is VipItemQnaResult.VipItemQnaStaticItem }) { viewGroup ->
                    QnaBindingViewHolder(LinearLayoutBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
                }
            )
        }.let {
            ListAdapter2(
                it,
                PagingHelper(viewModel, viewModel.pagingState, loadBefore = 0, loadingLayout = 2131493460)
            )
        }

    /**
     * Unregisters with key 3, the same key used in onViewCreated, then drops the binding before
     * the base class tears down the view.
     */
    override fun onDestroyView() {
        (activity as? VipActivity)?.findSideMenuView()?.removeSideMenuListener(3, mVipSideMenuListener)
        (activity as? VipActivity)?.removeDimmedAreaListener(3)
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // super.onViewCreated runs inside this block, so it is skipped when there is no binding.
        pageBinding?.apply {
            super.onViewCreated(view, bundle)
            rvFeedbackListLayoutManager = LinearLayoutManager(activity)
            list.layoutManager = rvFeedbackListLayoutManager
            list.addOnScrollListener(mListOnScrollListener)
            swipeRefresh.setOnRefreshListener(this@VipItemQnaFragment)

            (activity as? VipActivity)?.findSideMenuView()?.addSideMenuListener(3, mVipSideMenuListener)
            (activity as? VipActivity)?.addDimmedAreaListener(3, mOnFakeDimmedAreaClickListener)

            // Loads the first page as soon as the view is set up.
            viewModel.loadQnaPage(itemNo, true)

            // Reloads whenever the login-success event fires while the view lifecycle is active.
            EventDispatcher.EventSubscriber(MelriTixHub.getEventMap()).observe(
                viewLifecycleOwner,
                MelriTixHub.MelriTix.IAC_LOGIN_SUCCESS,
                EventObserver(this@VipItemQnaFragment) { _, _ ->
                    viewModel.loadQnaPage(itemNo, true)
                }
            )
        }
    }

    override fun onRefresh() {
        viewModel.loadQnaPage(itemNo, true)
    }

    override fun onResume() {
        super.onResume()
        // isRefreshNeeded comes from the base class. When it is set, this reload passes false,
        // unlike the other reload paths.
        if (isRefreshNeeded) {
            viewModel.loadQnaPage(itemNo, false)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each detail update rebuilds the group item selector.
        detailViewModel.detailData.observe(viewLifecycleOwner) { updateGroupItemSelector() }
        // Any new list emission ends the load and stops the spinner, whichever path started it.
        viewModel.items.observe(viewLifecycleOwner) { viewModel.finishLoading(false); offSwipeRefreshIcon() }
        // Changing the query type or status filter jumps back to the top of the list.
        viewModel.selectedQueryType.observe(viewLifecycleOwner) { pageBinding?.list?.scrollToPosition(0) }
        viewModel.selectedQueryStatus.observe(viewLifecycleOwner) { pageBinding?.list?.scrollToPosition(0) }
    }

    fun setBinding(binding: ViewBinding?) {
        // A null argument clears the binding. A non-null binding of any other type throws
        // ClassCastException.
        viewBinding = binding as VipItemSelectorBinding?
    }

    private fun goVipQnATalk(qnaTalkInfo: ItemQnaTalkInfo?) {
        // With a talk entry, opens that thread using its item number, query type code and sequence
        // number. Without one, opens a first question for the current itemNo, with -1 for the type
        // and sequence. The item name is an empty string until detail data has loaded. Request
        // code is 200.
        startActivityForResult(
            Intent(activity, VipQnATalkActivity::class.java).apply {
                if (qnaTalkInfo != null) {
                    putExtra("ITEM_QA_ITEMNO", qnaTalkInfo.itemNo)
                    putExtra("ITEM_QA_ITEM_NAME", detailViewModel.detailData.value?.detail?.itemName
                        ?: "")
                    putExtra("ITEM_QA_QUERY_TYPE_CODE", qnaTalkInfo.queryTypeCode)
                    putExtra("ITEM_QA_SEQNO", qnaTalkInfo.seqNo)
                    putExtra("ITEM_QA_FIRST_TALK", false)
                    putExtra("ITEM_QA_IS_MODE_WRITE", true)
                } else {
                    putExtra("ITEM_QA_ITEMNO", itemNo)
                    putExtra("ITEM_QA_ITEM_NAME", detailViewModel.detailData.value?.detail?.itemName
                        ?: "")
                    putExtra("ITEM_QA_QUERY_TYPE_CODE", -1)
                    putExtra("ITEM_QA_SEQNO", -1)
                    putExtra("ITEM_QA_FIRST_TALK", true)
                    putExtra("ITEM_QA_IS_MODE_WRITE", true)
                }
            }, 200
        )
    }

    private fun getGroupItemExt() = detailViewModel.detailData.value?.detail?.groupItemInfo

    private fun offSwipeRefreshIcon() {
        // Called from the items observer, so the spinner stops on every list emission.
        viewBinding?.swipeRefresh?.isRefreshing = false
    }

    private fun onGroupItemSelected(groupItemNo: String?) {
        // Ignores null or empty selections and any selection equal to the current itemNo, ignoring
        // case. For example, a current "A1" and a selected "a1" cause no reload.
        if (groupItemNo.isNotNullOrEmpty()) {
            if (!itemNo.equals(groupItemNo, true)) {
                viewModel.selectedGroupItemNo = groupItemNo ?: ""
                // selectedGroupItemNo is set first, so the itemNo getter already returns the new
                // number. Then the list is emptied, paging and filters are reset, and the first
                // page of the new item is loaded.
                viewModel._items.value = emptyList()
                viewModel.resetPageNo()
                viewModel.setSelectedQueryStatus("A")
                viewModel.setSelectedQueryType(0)
                viewModel.loadQnaPage(groupItemNo ?: "", true)
            }
        }
    }

    private fun onLastQnAScrolled() {
        if (!viewModel.isLoading && !viewModel.isLastPage) {
            // Sends a tracking event carrying the item number as JSON. It fires only while no load
            // is running and more pages remain.
            Tracker.getInstance().sendTrackEvent("/vip", "click", "100000283", "utility", "{\"itemno\":\"$itemNo\"}")
        }
    }

    private fun updateGroupItemSelector() {
        pageBinding?.run {
            // Marks the current itemNo as the selected entry in the group list.
            groupItemSelector.list = getGroupItemExt()?.markSelected(itemNo)
            // Sends selections made in the selector to onGroupItemSelected.
            groupItemSelector.selectedGroupItem.observe(viewLifecycleOwner) { onGroupItemSelected(it?.itemNo) }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Collapses the selector whenever this page becomes visible to the user.
        if (isVisibleToUser) {
            pageBinding?.run {
                groupItemSelector.collapse()
            }
        }
    }
}
