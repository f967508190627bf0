/*
 * Shows a list fed by the view model through a three-mapper adapter, with a top button driven by
 * scroll position, a progress dialog during loading, a bound failure layout and a group item
 * dialog drawn over dim and layer views. onCreateView binds the layout and the failure include,
 * then onViewCreated sets up the list, shows the progress dialog and starts the fetch.
 * observeViewModel closes the dialog once loading ends and picks the failure variant. onResume
 * reloads when login or adult certification changed, and onDestroyView drops every view-bound
 * reference.
 */
package com.ebay.kr.auction.smiledelivery.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.FragmentSmileDeliveryBestBinding
import com.ebay.kr.auction.databinding.IncludeFailureBinding
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.petplus.dialog.PetPlusDialogHandler
import com.ebay.kr.auction.search.v2.page.ProgressListDialog
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.smiledelivery.data.DataItem
import com.ebay.kr.auction.smiledelivery.data.GroupItemData
import com.ebay.kr.auction.smiledelivery.data.ListItemData
import com.ebay.kr.auction.smiledelivery.viewholder.DataItemViewHolder
import com.ebay.kr.auction.smiledelivery.viewholder.GroupItemViewHolder
import com.ebay.kr.auction.smiledelivery.viewholder.ListItemViewHolder
import com.ebay.kr.auction.smiledelivery.viewmodels.SmileDeliveryBestViewModel
import com.ebay.kr.auction.smiledelivery.viewmodels.SmileDeliveryGroupItemViewModel
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.LoadStatus
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import listener.FilterToolListener
import listener.HeaderBarListener
import listener.HeaderBarOwner
import app.viewmodel.provider.TargetQualifier as ViewModelQualifier
import request.GroupItem
import tracking.GroupItemExtra
import javax.inject.Inject

/**
 * 스마일배송 베스트 목록을 보여주는 화면입니다.
 */
class SmileDeliveryBestFragment : AuctionLogMageFragment<SmileDeliveryBestViewModel>(
    layoutId = R.layout.fragment_smile_delivery_best,
    recyclerViewId = R.id.bestDealList,
    emptyItemId = 2131296973),
    HasAndroidInjector,
    HeaderBarOwner, FilterToolListener {
    // MARK: Companion
    companion object {
        const val BEST_FRAGMENT = "BEST_FRAGMENT"
        const val SINGLE_SPAN_MAX_WIDTH_DP = 767
    }

    /**
     * Despite the name, this holds the first visible adapter position. onScrolled writes it and
     * onScrollStateChanged reads it.
     */
    private var lastVisibleItem = 0
    /**
     * Together with isAdultCertifiedUser, this is a snapshot of the LoginManager state taken in
     * onViewCreated and compared on every onResume.
     */
    private var isLoginUser = false
    private var isAdultCertifiedUser = false

    var headerBarListener: HeaderBarListener? = null

    /**
     * Non-null only from a successful onCreateView until onDestroyView. Code that may run outside
     * that window reads this field with ?. instead of using binding.
     */
    private var _binding: FragmentSmileDeliveryBestBinding? = null

    /**
     * Throws if read while _binding is null, so use it only while the view exists.
     */
    val binding: FragmentSmileDeliveryBestBinding get() = requireNotNull(_binding)

    // 그룹 아이템 Dialog Fragment를 닫는 Callback 입니다. 호출 후 자신을 reset 합니다
    private var groupItemDialogCloseCallback: ((Context?, View) -> Unit)? = null

    /**
     * Returned by androidInjector(), so the HasAndroidInjector lookup finds this injector.
     */
    @Inject
    protected lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    @ViewModelQualifier
    lateinit var groupItemViewModel: SmileDeliveryGroupItemViewModel

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Set in onCreateView and cleared in onDestroyView. updateFailureState switches the network
     * flag through it.
     */
    var failureBinding: IncludeFailureBinding? = null

    /**
     * Retry asks for the same forced refresh that onResume uses after a login change.
     */
    override fun onRetryClicked() { viewModel.refresh(true) }

    /**
     * Each mapper pairs a type predicate with a holder constructor. Only DataItemViewHolder gets
     * the view lifecycle owner and this fragment.
     */
    override fun createAdapter(): ListAdapter2 = ListAdapter2(ViewHolderFactory().apply {
        addMapper(Mapper(GroupItemViewHolder::class, { it is GroupItemData }, { GroupItemViewHolder(it) }))
        addMapper(Mapper(ListItemViewHolder::class, { it is ListItemData }, { ListItemViewHolder(it, R.layout.view_listitem_ssg_keyword) }))
        addMapper(Mapper(DataItemViewHolder::class, { it is DataItem }, { DataItemViewHolder(it, viewLifecycleOwner, this@SmileDeliveryBestFragment) }))
    })

    /**
     * The dismiss callback is stored before the binding check. If the view is already gone, the
     * method returns before the dialog is shown.
     */
    override fun showGroupItemDialog(groupItem: GroupItem, groupItemExtra: GroupItemExtra?) {
        SmileDeliveryGroupItemDialogFragment.newInstance(groupItem, groupItemExtra, this).also {
            groupItemDialogCloseCallback = SmileDeliveryGroupItemDialogFragment.Companion::dismissBottomSheet
            val context = context
            val dimId = _binding?.clGroupItemDim?.id ?: return
            val layerId = _binding?.groupItemLayer?.id ?: return
            it.showGroupItemDialog(context, dimId, layerId)
        }
    }

    // 부모와의 인터페이스를 연결 합니다
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With as?, the listener stays null when the host does not implement HeaderBarListener.
        this.headerBarListener = context as? HeaderBarListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass inflates layoutId, and binding happens only when it returned a view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            this._binding = FragmentSmileDeliveryBestBinding.bind(view)

            // Bind Failure Layout
            IncludeFailureBinding.bind(binding.failureLayout.root).also { f ->
                f.setViewModel(viewModel)
                f.setListener(this)
                f.setIsNetworkError(false)
                f.setLifecycleOwner(this)
            }.also {
                failureBinding = it
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The dialog was built with this fragment's context, so it is closed and released together
        // with the view.
        if(progressListDialog?.isShowing == true) { progressListDialog?.dismiss() }
        progressListDialog = null
        _binding = null
        failureBinding = null
        // The callback acts on the dim view of the binding being destroyed, so it must not outlive
        // that binding.
        groupItemDialogCloseCallback = null
    }

    // 부모와의 인터페이스를 해지 합니다
    override fun onDetach() {
        super.onDetach()
        this.headerBarListener = null
    }

    override fun onResume() {
        super.onResume()

        // This refreshes only when a flag differs from the snapshot. For example, if the user logs
        // in on another screen and comes back, isLoggedIn() returns true against a stored false,
        // so the list reloads once and the snapshot is updated.
        if(isLoginUser != LoginManager.isLoggedIn() || isAdultCertifiedUser != LoginManager.isAdultCertified()) {
            isLoginUser = LoginManager.isLoggedIn()
            isAdultCertifiedUser = LoginManager.isAdultCertified()
            viewModel.refresh(true)
        }
    }

    private fun goHome() {
        sydaRenAuctionActivity.startHome(context)
    }

    // MARK: - Top Button (IN) -
    private val mOnScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(v: RecyclerView, state: Int) {
            // Visibility is recomputed only on scroll state changes, from the position recorded by
            // the latest onScrolled. The top button appears once the first visible position is 3
            // or more.
            binding.topButton.visibility = if(lastVisibleItem >= 3) View.VISIBLE else View.GONE
        }

        override fun onScrolled(v: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(v, dx, dy)
            // The cast relies on the LinearLayoutManager set in onViewCreated.
            lastVisibleItem = (v.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
    }

    override fun resetTopButton() {
        super.resetTopButton()
        // _binding is used here because a reset may arrive after the view is destroyed.
        _binding?.topButton?.visibility = View.GONE
    }

    // MARK: - Top Button (OUT) -

    // MARK: - Progress Dialog (IN) -
    private var progressListDialog: ProgressListDialog? = null

    override fun hideProgressDialog() {
        super.hideProgressDialog()

        // hide progress dialog
        progressListDialog?.also {
            // The reference is kept so a later call still finds it. Only onDestroyView releases
            // it.
            if(it.isShowing) { it.dismiss() }
        }
    }
    // MARK: - Progress Dialog (OUT) -

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // recyclerView comes from the base class through recyclerViewId. It may be null, in which
        // case no scroll listener is added.
        recyclerView?.also {
            it.addOnScrollListener(mOnScrollListener)
            it.layoutManager = LinearLayoutManager(it.context)
        }
        progressListDialog = ProgressListDialog(context).also {
            it.setCanceledOnTouchOutside(false)
        }
        // Taking the snapshot here makes the first onResume after creation find no change, so it
        // does not refresh on top of the fetch below.
        isLoginUser = LoginManager.isLoggedIn()
        isAdultCertifiedUser = LoginManager.isAdultCertified()
        // The dialog is shown before fetchData. The fetchEvent observer hides it once the status
        // is no longer LOADING.
        progressListDialog?.show()

        viewModel.fetchData(Unit)

        // 이하는 Accessibility Label/Role 설정입니다.
        ViewCompat.replaceAccessibilityAction(binding.topButton, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, getString(R.string.top_button_focus), null)
        binding.topButton.setOnClickListener(PetPlusDialogHandler(this, 29))
    }

    override fun dismissGroupItemDialog() {
        // The callback gets the dim view, then it is cleared so that a repeated dismiss does
        // nothing.
        groupItemDialogCloseCallback?.also { it(context, _binding?.clGroupItemDim ?: return) }
        groupItemDialogCloseCallback = null
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.also { v ->
            // GoHome 이벤트를 수신하는 Observer 등록 합니다
            v.goHomeEvent().observe(this, EventObserver(this) { _, _ -> goHome() })
            // Event observers are bound to the fragment lifecycle, while fetchEvent below is bound
            // to the view lifecycle.
            v.groupItemEvent().observe(this, EventObserver(this, GroupItemDialogObserver(this)))
            // A finished load closes the progress dialog; a failed one also shows which error it was.
            v.fetchEvent.observe(viewLifecycleOwner) { state ->
                if (state.content != LoadStatus.LOADING) hideProgressDialog()
                if (state.content == LoadStatus.FAILED) updateFailureState(state.message)
            }
        }
    }

    override fun updateFailureState(error: String?) {
        super.updateFailureState(error)

        failureBinding?.also { f ->
            when(error) {
                // The error is matched against the view model's two known messages. Any other
                // message leaves the network flag as it was.
                viewModel.fetchFailedMessage -> { f.setIsNetworkError(false) }
                viewModel.networkFailedMessage -> { f.setIsNetworkError(true) }
                else -> {}
            }
        }
    }
}
