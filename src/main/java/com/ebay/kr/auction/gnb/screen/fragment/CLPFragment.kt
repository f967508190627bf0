/*
 * Shows the category list inside CLPActivity. The base AuctionLogMageFragment inflates
 * fragment_clp with the RecyclerView rvClp and provides a CategoryListViewModel. This class
 * supplies the adapter, the layout manager and a scroll listener. Category changes arrive as
 * events on CategoryChangeViewModel and are forwarded to viewModel.fetchData. Error events show a
 * toast and close the activity.
 */
package com.ebay.kr.auction.gnb.screen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import android.content.Context
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.ClpFragmentBinding
import com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel
import com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel
import com.ebay.kr.auction.gnb.ui.navi.category.data.LPCategoryListItem
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import app.viewmodel.provider.TargetQualifier
import app.gnb.category.CategoryHeaderViewHolder

@StabilityInferred(parameters = 0)
class CLPFragment :
    AuctionLogMageFragment<CategoryListViewModel>(
        R.layout.fragment_clp,
        com.ebay.kr.auction.R
            .id
            .rvClp,
    ),
    HasAndroidInjector {
    @Inject
    protected lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @TargetQualifier
    @Inject
    lateinit var activityViewModel: CategoryChangeViewModel

    /**
     * Set in onCreateView and never cleared here. Reading binding before that point makes
     * requireNotNull throw IllegalArgumentException.
     */
    private var _binding: ClpFragmentBinding? = null
    val binding get() = requireNotNull(_binding)

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so activityViewModel and androidInjector are set
        // before later callbacks read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createAdapter(): ListAdapter2 {
        val factory = ViewHolderFactory()
        // The factory has one mapping, so only LPCategoryListItem entries are matched to
        // CategoryHeaderViewHolder.
        factory.addMapper(
            factory.Mapper(
                CategoryHeaderViewHolder::class,
                { it is LPCategoryListItem },
                { parent -> CategoryHeaderViewHolder(parent) },
            ),
        )
        return ListAdapter2(factory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.also {
            // Binds the view the base class already inflated rather than inflating again. Setting
            // clpFragment lets the layout refer to this fragment.
            _binding = DataBindingUtil.bind(it)
            _binding?.clpFragment = this
        }

    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(-1) is false only at the top of the list. The side menu
                    // is therefore hidden there and shown once the user has scrolled down.
                    binding.sideMenuView.visibility =
                        if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                }
            },
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.clpErrorMessage.observe(
            this,
            EventObserver(this) { _, _ ->
                if (activity?.isFinishing == false) {
                    Toast.makeText(requireContext(), R.string.network_error, Toast.LENGTH_SHORT).show()
                    activity?.finish()
                }
            },
        )

        // Events posted by CLPActivity in onCreate and on header clicks carry
        // CategoryGroupClassLargeRequestData, which is passed straight to fetchData.
        activityViewModel.clpChangeCategoryLiveData.observe(
            this,
            EventObserver(this) { data, _ ->
                viewModel.fetchData(data)
            },
        )
    }

    companion object {
        /**
         * CLPFragment 인스턴스를 반환합니다
         * @return CLPFragment
         */
        fun newInstance() = CLPFragment()
    }
}
