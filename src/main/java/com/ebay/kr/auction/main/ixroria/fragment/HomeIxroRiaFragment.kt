/*
 * Shows a pull-to-refresh list whose rows come from the view model and are matched to view holders
 * by item type, with a loading placeholder kept as the last row. On view creation it either
 * consumes a pending homeIxroRiaEvent or reloads. After that, a category query resets the page
 * index and reloads, and appendData results are spliced in ahead of the placeholder.
 * ListScrollListener calls handleToTopBtn and scrollToFetchAppend on every scroll, so a visible
 * loading row asks for the next page. The binding exists only between onCreateView and
 * onDestroyView, and every use goes through a null check.
 */
package com.ebay.kr.auction.main.ixroria.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.FragmentHomeIxroRiaBinding
import com.ebay.kr.auction.main.ixroria.viewholder.BannerViewHolder
import com.ebay.kr.auction.main.ixroria.viewholder.CategoryListViewHolder
import com.ebay.kr.auction.main.ixroria.viewholder.IxroRiaItemViewHolder
import com.ebay.kr.auction.main.ixroria.viewholder.IxroRiaLoadingViewHolder
import com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import mart.food.IxroRiaBannerListItem
import mart.food.IxroRiaCategoryListItem
import mart.food.IxroRiaItemListsItem
import mart.food.IxroRiaPlaceholderItem
import mart.food.IxroRiaQuery

/**
 * Serves as a Dagger injector host and exposes its view binding through BindingOwner; the view
 * model type is fixed to IxroRiaViewModel.
 */
class HomeIxroRiaFragment : AuctionLogMageFragment<IxroRiaViewModel>(2131493086, 2131297700, 2131297847), HasAndroidInjector, BindingOwner<FragmentHomeIxroRiaBinding> {
    override fun createAdapter(): ListAdapter2 {
        // Each list item is matched to a view holder by its type. IxroRiaPlaceholderItem gets the
        // loading holder that scrollToFetchAppend looks for.
        return ListAdapter2(ViewHolderFactory().apply {
            // The category row receives the view model so its own actions can reach it; the banner
            // and item rows take only the view.
            addMapper(Mapper(
                CategoryListViewHolder::class,
                { o -> o is IxroRiaCategoryListItem },
                { CategoryListViewHolder(it, viewModel) }
            ))
            addMapper(Mapper(
                BannerViewHolder::class,
                { o -> o is IxroRiaBannerListItem },
                { BannerViewHolder(it) }
            ))
            addMapper(Mapper(
                IxroRiaItemViewHolder::class,
                { o -> o is IxroRiaItemListsItem },
                { IxroRiaItemViewHolder(it) }
            ))
            // The loading row gets viewLifecycleOwner so it can observe view model data only while
            // the view lives.
            addMapper(Mapper(
                IxroRiaLoadingViewHolder::class,
                { o -> o is IxroRiaPlaceholderItem },
                { IxroRiaLoadingViewHolder(it, viewModel, viewLifecycleOwner) }
            ))
        })
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.appendData.observe(viewLifecycleOwner) { ixroRia ->
            lifecycleScope.launch {
                // appendList may be null, which orEmpty turns into an insert of nothing.
                val appendList = viewModel.runInBackground(ixroRia)

                // Insert the appended items before the trailing loading item
                val currentList : MutableList<DiffItem<*>>? = adapter.currentList.toMutableList()
                // Inserting at size - 1 keeps the placeholder last, so this relies on the list
                // holding at least one item. For example, with five rows and the placeholder at
                // index 4, three new rows land at 4 to 6 and the placeholder moves to 7.
                currentList?.addAll(currentList.size - 1, appendList.orEmpty())

                adapter.submitList(currentList)
            }
        }

        // Only a QueryParams query with a non-empty paramsString changes the screen; the keyword
        // and any other query are ignored.
        viewModel.homeIxroRiaEvent.observe(viewLifecycleOwner, EventObserver(this) { query, keyword ->
            if(query is IxroRiaQuery.QueryParams) {
                val categoryCode = query.paramsString()
                if(categoryCode.isNonEmpty()) {
                    viewModel.categoryCode = categoryCode
                    // The page index goes back to 0 so that later loadNextPage calls count from
                    // the new category's first page.
                    viewModel.pageIndex = 0
                    viewModel.reloadData()

                }
            }
        })
    }

    /**
     * Replacing the list with a lone placeholder keeps it non-empty, which the appendData insert
     * depends on.
     */
    override fun showEmptyState(message: String?) {
        super.showEmptyState(message)
        adapter.submitList(listOf(IxroRiaPlaceholderItem()))
    }

    private val auctionAppSideMenuListener = object : AuctionAppSideMenuView.SideMenuListener {
        fun onHomeClick() {}
        fun onCartClick() {}
        fun onRecentClick() {}
        fun onSearchClick() {}
        // The scroll is skipped when the view is gone, but the track event is still sent.
        override fun onScrollToTop() {
            Tracker.getInstance().sendTrackEvent("/common/footer/1", "click", "1580", "top_button", null)

            binding?.let { binding ->
                (activity as? AuctionBaseActivity)?.setAppBarExpanded(true)
                binding.rvFood.scrollToPosition(0)
            }
        }
        fun onCloseClick() {}
        override fun onResume() {}
        override fun onPause() {}
        override fun onReload() {}
        override fun onLoginSuccess() {}
        override fun onSignOut() {}
        override fun onLoginChanged() {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reloadData runs only when getContentIfNotHandled yields null, as it does when no event
        // value is held.
        viewModel.homeIxroRiaEvent.value?.getContentIfNotHandled(this)
            ?: viewModel.reloadData()

        binding?.also { binding ->

            binding.swipeRefreshLayout.setColorSchemeResources(2131100586)

            binding.rvFood.layoutManager = LinearLayoutManager(context)
            // With no item animator, submitList changes appear without row animations.
            binding.rvFood.itemAnimator = null
            // The listener reacts to every scroll callback, in the order handleToTopBtn then
            // scrollToFetchAppend.
            binding.rvFood.addOnScrollListener(ListScrollListener(this))
        }

        (activity as? AuctionBaseActivity)?.findSideMenuView()?.setMenuListener(
            6,
            auctionAppSideMenuListener,
        )
        // Pulling to refresh goes through the same reloadData used for the first load.
        binding?.swipeRefreshLayout?.setOnRefreshListener(viewModel::reloadData)
    }

    override fun onResume() {
        super.onResume()
        // This repeats handleToTopBtn so the button matches the list position when the screen
        // returns. canScrollVertically(-1) is false only at the top.
        binding?.also { binding ->
            (activity as? AuctionBaseActivity)
                ?.findSideMenuView()
                ?.scrollTopBtn
                ?.visibility = if (binding.rvFood.canScrollVertically(-1)) View.VISIBLE else View.GONE
        }
    }

    // Shows the scroll-to-top button only while the list is scrolled down
    internal fun handleToTopBtn() {
        binding?.also { binding ->
            (activity as? AuctionBaseActivity)
                ?.findSideMenuView()
                ?.scrollTopBtn
                ?.visibility = if (binding.rvFood.canScrollVertically(-1)) View.VISIBLE else View.GONE
        }
    }

    // Loads the next page once the loading item at the end becomes visible
    internal fun scrollToFetchAppend() {
        // findLastVisibleItemPosition returns RecyclerView.NO_POSITION when no row is shown; no
        // holder matches that, so nothing loads.
        val lastVisibleItemPosition = (recyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (recyclerView?.findViewHolderForAdapterPosition(lastVisibleItemPosition) is IxroRiaLoadingViewHolder) {
            viewModel.loadNextPage()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    override var binding : FragmentHomeIxroRiaBinding? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the injected dispatcher so that objects asking this fragment for injection are
     * served by Dagger.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is built by hand from the inflated root, which must be a ConstraintLayout. A
        // missing child view throws a NullPointerException naming the resource. If the superclass
        // returns no view, binding stays null and null is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { root ->
            val rvFood = ViewBindings.findChildViewById<RecyclerView>(root, 2131297700)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131297700))
            val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, 2131297847)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131297847))
            FragmentHomeIxroRiaBinding(root as ConstraintLayout, rvFood, swipeRefreshLayout)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to the destroyed views; later
        // calls then see null and skip their work.
        binding = null
    }
}
