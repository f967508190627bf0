/*
 * Shows the user's recently viewed items in a RecyclerView. Dagger injects the view model first.
 * onCreate then builds the header, the list, its spacing and a scroll-to-top button, and
 * subscribes to viewModel.items. Each onStart sets the page path and asks the view model to fetch
 * data. Every list the view model then emits is handed to the adapter, which picks a view holder
 * for each item by its runtime type.
 */
package com.ebay.kr.auction.recentview

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.EmptyItemBinding2
import com.ebay.kr.auction.databinding.RecentItemListBinding
import com.ebay.kr.auction.recentview.viewholder.RecentItemViewHolder
import com.ebay.kr.auction.recentview.viewholder.RecentViewFooterViewHolder
import com.ebay.kr.auction.recentview.viewholder.RecentViewItemViewHolder
import com.ebay.kr.auction.recentview.viewmodel.RecentItemViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import dagger.android.AndroidInjector
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.ui.decoration.MarginItemDecoration
import javax.inject.Inject
import app.home.ranking.DispatchClickListener
import app.recentview.model.EmptyListItem
import app.recentview.model.EmptyStateListItem
import app.recentview.model.MyRecentViewItemListItem
import app.viewmodel.provider.TargetQualifier
import uiutil.setContentViewWithSystemBarsPadding

class MyRecentViewItemActivity : AuctionBaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    @TargetQualifier
    lateinit var viewModel: RecentItemViewModel

    /**
     * Lazy, so the adapter is built when onCreate first touches it, after injection has set
     * viewModel for the RecentItemViewHolder factory.
     */
    private val myRecentViewItemsAdapter by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                // Each mapper pairs a type check with a factory: MyRecentViewItemListItem gets a
                // holder that also receives viewModel, EmptyStateListItem gets the footer, and
                // EmptyListItem gets a holder over an inflated EmptyItemBinding2.
                addMapper(ViewHolderMapper(
                    RecentItemViewHolder::class,
                    viewTypeChecker = { item -> item is MyRecentViewItemListItem },
                    factory = { parent ->
                        RecentItemViewHolder(parent, viewModel) as BaseViewHolder<DiffItem<*>>
                    }))
                addMapper(ViewHolderMapper(
                    RecentViewFooterViewHolder::class,
                    viewTypeChecker = { item -> item is EmptyStateListItem },
                    factory = { parent -> RecentViewFooterViewHolder(parent) as BaseViewHolder<DiffItem<*>> }
                ))
                addMapper(ViewHolderMapper(
                    RecentViewItemViewHolder::class,
                    viewTypeChecker = { item-> item is EmptyListItem },
                    factory = { parent ->
                        RecentViewItemViewHolder(
                            EmptyItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                        ) as BaseViewHolder<DiffItem<*>>
                    }
                ))
            }
        )
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so both lateinit fields are set before the setup below reads
        // them.
        AndroidInjection.inject(this)
        // The layout and list setup in this block runs only after super.onCreate has returned.
        return super.onCreate(savedInstanceState).also {

            val binding = RecentItemListBinding.inflate(this.layoutInflater)
            setContentViewWithSystemBarsPadding(binding.root)

            findHeaderView()?.apply {
                this.inflateHeaderLayout("HEADER_TYPE_TEXT_COMMON")
                this.setTitle(this.context.getString(R.string.my_recent_view_item_list_title))
                this.headerUnderLine?.visibility = View.GONE
            }

            // Both margins are one dp turned into pixels with the system display density and
            // truncated; at density 2.75, 1 * 2.75 = 2.75 becomes 2px.
            binding.rvRecentItemList.adapter = myRecentViewItemsAdapter
            // 1dp spacing
            binding.rvRecentItemList.addItemDecoration(
                MarginItemDecoration(
                    firstTopMargin = (1 * Resources.getSystem().displayMetrics.density).toInt(),
                    topMargin = (Resources.getSystem().displayMetrics.density * 1).toInt()
                )
            )
            binding.rvRecentItemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Any other layout manager leaves the button as it is.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // The button hides only when the first item is visible; an empty list reports
                    // position -1, which takes the else branch.
                    if (firstVisibleItemPosition == 0) {
                        binding.ivScrollTop.visibility = View.GONE
                    } else {
                        binding.ivScrollTop.visibility = View.VISIBLE
                    }
                }
            })

            binding.ivScrollTop.setOnClickListener(DispatchClickListener(binding, 23))
            // Bound to this activity's lifecycle; each emitted list replaces the adapter's whole
            // content.
            viewModel.items.observe(this) { items ->

                myRecentViewItemsAdapter.setItems(items)
            }
        }
    }

    /**
     * onStart runs on every return to the foreground, so the page path is set and the data is
     * fetched again each time.
     */
    override fun onStart() {
        return super.onStart().also {
            pdsPagePath = "/page/recentviewitem"
            viewModel.fetchData(Unit)
        }
    }
}
