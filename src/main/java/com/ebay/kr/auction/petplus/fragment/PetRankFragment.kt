/*
 * Shows a pet ranking list in a RecyclerView with pull-to-refresh and a scroll-to-top button. The
 * adapter picks a view holder by the item's data type. Picking a menu entry stores the section in
 * the view model and fetches again. Every request combines the pet number, read from the arguments
 * in onCreate, with the current section. The view model's refresh-state LiveData ends the spinner,
 * and scroll callbacks track the first visible row so the top button can be shown or hidden when
 * scrolling stops.
 */
package com.ebay.kr.auction.petplus.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.PetRankBinding
import com.ebay.kr.auction.databinding.PetRankDataItemBinding
import com.ebay.kr.auction.databinding.PetRankMyDataItemBinding
import com.ebay.kr.auction.petplus.data.PetRankData
import com.ebay.kr.auction.petplus.data.PetRankMyData
import com.ebay.kr.auction.petplus.data.PetRankRequest
import com.ebay.kr.auction.petplus.data.PetSelectMenuData
import com.ebay.kr.auction.petplus.viewholder.MyDataViewHolder
import com.ebay.kr.auction.petplus.viewholder.PageSelectViewHolder
import com.ebay.kr.auction.petplus.viewholder.RankItemViewHolder
import com.ebay.kr.auction.petplus.viewmodel.PetRankViewModel
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.ArchListAdapter

class PetRankFragment :
    AuctionLogMageFragment<PetRankViewModel>(
        R.layout.pet_rank,
        R.id.rv_gallery,
        R.id.swipe_refresh_widget,
    ), SwipeRefreshLayout.OnRefreshListener {

    companion object

    private lateinit var binding: PetRankBinding
    /**
     * Written on every scroll callback and read only when scrolling goes idle, so the button
     * follows where the list came to rest.
     */
    private var firstVisibleItem = 0

    override fun createAdapter(): ArchListAdapter {
        val builder = AdapterBuilder()
        // Each entry pairs a holder class with a predicate that tests the item's type: my-data,
        // menu and rank items.
        builder.add(builder.ViewTypeEntry(MyDataViewHolder::class, { it is PetRankMyData }) { parent ->
            MyDataViewHolder(
                PetRankMyDataItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            )
        })
        builder.add(builder.ViewTypeEntry(PageSelectViewHolder::class, { it is PetSelectMenuData }){ parent ->
            PageSelectViewHolder(parent) { menuType ->
                viewModel.rankSection = menuType
                // The section is assigned before the fetch because requestData reads it when
                // building the request.
                requestData()
            }
        })
        builder.add(builder.ViewTypeEntry(RankItemViewHolder::class, { it is PetRankData }) { parent ->
            RankItemViewHolder(
                PetRankDataItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            )
        })
        return ArchListAdapter(builder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Bundle.getLong gives 0 when the key is absent; with no arguments at all, petSeqNo
            // keeps its existing value.
            viewModel.petSeqNo = getLong("ARG_PET_SEQ_NO")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            // The binding wraps the root view inflated by the superclass, and onViewCreated relies
            // on it being set here first.
            binding = PetRankBinding.bind(it)
            binding.run {
                swipeRefreshWidget.setColorSchemeResources(R.color.redFF0E0B)
                swipeRefreshWidget.setOnRefreshListener(this@PetRankFragment)
                // With no item animator, list updates are drawn without change animations.
                rvGallery.itemAnimator = null
                rvGallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            isScrollCompleted()
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The cast requires the list's layout manager to be a LinearLayoutManager.
                        firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    }
                })
                topButtonImage.setOnClickListener {
                    binding.rvGallery.scrollToPosition(0)
                    // Hides the button at once instead of waiting for the idle callback to do it.
                    binding.topButtonLayout.visibility = View.GONE
                }
            }
        }
    }

    // Shows the top button once the list has scrolled past the second item, hides it otherwise
    private fun isScrollCompleted() {
        binding.run {
            // With first visible row 3 the button is shown; with row 1 it is hidden. Visibility is
            // only written when it actually changes.
            if (firstVisibleItem >= 2) {
                if (topButtonLayout.visibility == View.GONE) {
                    topButtonLayout.visibility = View.VISIBLE
                }
            } else {
                if(topButtonLayout.visibility == View.VISIBLE) {
                    topButtonLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onRefresh() {
        // No fetch is made while the fragment has no activity.
        activity ?: return
        requestData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Starts the spinner and the first load only when a refresh is not already running, so
            // no second request is sent.
            if (swipeRefreshWidget.isRefreshing.not()) {
                swipeRefreshWidget.isRefreshing = true
                requestData()
            }
            (viewModel.getRefreshState()).observe(viewLifecycleOwner) {
                // Any emission stops the spinner, whatever value it carries.
                binding.swipeRefreshWidget.isRefreshing = false
            }
        }
    }

    /**
     * Also called from the menu callback and from a pull-to-refresh.
     */
    fun requestData() {
        viewModel.fetchData(
            PetRankRequest(viewModel.petSeqNo, viewModel.rankSection)
        )
    }
}
