/*
 * Lists a one-day mart promotion: banners, promotion items and products from MartOneDayViewModel,
 * each drawn by its own view-holder binding in one multi-type adapter. onCreate reads the sequence
 * number and branch info from the intent, attaches the list, binds the page, banner and product
 * handlers, then starts the first load. A login success reloads, and a refresh result for request
 * 7010 posts a mart-change event. Without extras the screen finishes, and if setup throws, the
 * error is logged and it finishes too.
 */
package com.ebay.kr.auction.oneday.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.ActivityClickListener
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.dialog.CustomProgressDialog
import com.ebay.kr.auction.databinding.MartOneDayPromotionBinding
import com.ebay.kr.auction.oneday.viewholder.OneDayProductViewHolder
import com.ebay.kr.auction.oneday.viewholder.PromotionBannerViewHolder
import com.ebay.kr.auction.oneday.viewholder.PromotionItemViewHolder
import com.ebay.kr.auction.oneday.viewmodels.MartOneDayViewModel
import com.ebay.kr.mage.arch.event.EventBus
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.MultiTypeListAdapter
import com.ebay.kr.mage.core.tracker.Tracker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import di.ViewModelQualifier
import event.AppEvents as AppEventBus
import event.AppEvents.EventType
import extension.setContentViewWithSystemBarsPadding
import javax.inject.Inject
import logging.ErrorLogger
import model.BranchInfo

class MartOneDayPromotionActivity : AuctionBaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    @ViewModelQualifier
    lateinit var viewModel: MartOneDayViewModel

    lateinit var binding: MartOneDayPromotionBinding
    private var progressDialog: CustomProgressDialog? = null //로딩바
    private val scrollListener by lazy { PromotionScrollListener(this) }
    /**
     * Set only after the observer is registered, so onDestroy unregisters it only when setup got
     * that far.
     */
    private var isAdapterObserverRegistered = false

    internal val adapter: MultiTypeListAdapter by lazy {
        MultiTypeListAdapter(AdapterBuilder().apply {
            add(ViewTypeBinding(PromotionBannerViewHolder::class, BannerViewHolderFactory(), PromotionBannerBinder(this@MartOneDayPromotionActivity)))
            add(ViewTypeBinding(PromotionItemViewHolder::class, PromotionViewHolderFactory(), PromotionItemBinder()))
            add(ViewTypeBinding(OneDayProductViewHolder::class, ProductViewHolderFactory(), ProductItemBinder(this@MartOneDayPromotionActivity)))
        })
    }

    /**
     * Any item change or move in the adapter brings the list back to the first row.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            binding.rvList.scrollToPosition(0)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            binding.rvList.scrollToPosition(0)
        }
    }

    fun resetListScroll() {
        binding.rvList.scrollToTop()
    }

    /**
     * Both helpers do nothing while progressDialog is null, which it stays when the intent had no
     * extras.
     */
    internal fun showProgress() {
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    internal fun dismissProgress() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Called once from onCreate, before load, so the first results already reach these
     * lifecycle-bound handlers.
     */
    fun observeViewModel() {
        viewModel.pages.observe(this, PagesHandler(this))
        viewModel.banners.observe(this, BannersHandler(this))
        viewModel.products.observe(this, ProductsHandler(this))
        EventBus.EventSubscriptionBuilder(AppEventBus.source())
            .subscribe(
                this,
                EventType.IAC_MART_CHANGE,
                EventHandler(this, IacMartChangeHandler(this))
            )

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 7010 with MART_ONEDAY_HOME_REFRESH set to true
        // triggers the event; other results are ignored.
        if (requestCode == 7010 && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("MART_ONEDAY_HOME_REFRESH", false)) {
                // The payload is set on the shared event type constant before posting; the
                // IacMartChangeHandler subscription made in observeViewModel listens for this
                // type.
                AppEventBus.post(EventType.IAC_MART_CHANGE.apply { obj = Pair(800, null) })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModel and androidInjector are set before
        // base-class code can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        pdsPagePath = "/page/home/martoneday/promotion"

        binding = MartOneDayPromotionBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)

        findHeaderView()?.run {
            setHeaderType("HEADER_TYPE_TEXT_COMMON")
            setTitle(getString(R.string.title_mart_oneday))
            headerUnderLine?.visibility = View.GONE
        }

        // A missing MD_SEQUENCE_NUMBER reads as 0, and a BRANCH_INFO of another type becomes null
        // instead of failing; any exception thrown in this block is logged and closes the screen.
        runCatching {
            intent.extras?.let {
                progressDialog = CustomProgressDialog(this)
                viewModel.setSequenceNumber(it.getInt("MD_SEQUENCE_NUMBER"))
                viewModel.setBranchInfo(it.getSerializable("BRANCH_INFO") as? BranchInfo)

                binding.ivScrollTop.setOnClickListener(ActivityClickListener(this, 25))
                binding.rvList.addOnScrollListener(scrollListener)

                binding.rvList.itemAnimator = null
                binding.rvList.adapter = adapter
                adapter.registerAdapterDataObserver(adapterDataObserver)
                isAdapterObserverRegistered = true

                //트랙커
                Tracker.getInstance().trackPageView("/home/mart/oneday/promotion")

                observeViewModel()
                // Loading starts only after the observers are attached, and each login success
                // repeats it.
                viewModel.load()
                EventBus.EventSubscriptionBuilder(AppEventBus.source()).subscribe(
                    this,
                    EventType.IAC_LOGIN_SUCCESS,
                    EventHandler(this, { _, _ -> viewModel.load() })
                )
            } ?: run {
                finish()
            }
        }.onFailure {
            ErrorLogger.log(it)
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed only if onCreate registered it, because unregistering an
        // observer that was never registered throws.
        if (isAdapterObserverRegistered) {
            adapter.unregisterAdapterDataObserver(adapterDataObserver)
            isAdapterObserverRegistered = false
        }
        // A dialog left showing is dismissed before the reference is dropped.
        progressDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        progressDialog = null
    }

    companion object
}
