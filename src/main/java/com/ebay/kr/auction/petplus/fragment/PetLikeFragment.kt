/*
 * Shows a list of liked pet items in a RecyclerView, with pull-to-refresh, a "more" row that
 * pages, and a button that scrolls back to the top. The base fragment gets the layout, list and
 * refresh widget ids, and createAdapter maps each data class to its view holder. onCreateView
 * binds the layout and wires up refresh, scroll tracking, scroll restoration and the top button.
 * onViewCreated starts the first load and clears the spinner whenever the loading state emits.
 * Paging saves the layout manager state before each request so that restoreScrollEvent can put the
 * list back where it was.
 */
package com.ebay.kr.auction.petplus.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.PetLikeBinding
import com.ebay.kr.auction.databinding.PetLikeItemBinding
import com.ebay.kr.auction.petplus.data.PetGalleryLikeItemData
import com.ebay.kr.auction.petplus.data.PetLikeItemData
import com.ebay.kr.auction.petplus.data.PetMoreData
import com.ebay.kr.auction.petplus.viewholder.PetGalleryLikeViewHolder2
import com.ebay.kr.auction.petplus.viewholder.PetLikeViewHolder
import com.ebay.kr.auction.petplus.viewholder.PetMoreViewHolder
import com.ebay.kr.auction.petplus.viewmodel.PetLikeViewModel
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.ArchListAdapter

class PetLikeFragment : AuctionLogMageFragment<PetLikeViewModel>(R.layout.pet_like, R.id.rvGallery, R.id.swipeRefreshWidget), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned only when the base onCreateView returns a non-null root, yet onViewCreated and the
     * listeners read it without checking.
     */
    lateinit var binding: PetLikeBinding
    /**
     * Written on every onScrolled call and read only when scrolling goes idle.
     */
    private var firstVisibleItem = 0
    /**
     * Captured just before a page request and handed back to the layout manager when
     * restoreScrollEvent emits true; it stays null until the first page tap.
     */
    var recyclerViewState: Parcelable? = null

    // Shows the top button once the list has scrolled past the second item, hides it otherwise.
    private fun isScrollCompleted() {
        // For example, if item 3 is the first visible item the button is shown, and at items 0 or
        // 1 it is hidden; the isGone and isVisible checks skip setting a visibility that already
        // holds.
        if (firstVisibleItem >= 2) {
            if (binding.topButtonLayout.isGone) {
                binding.topButtonLayout.visibility = View.VISIBLE
            }
        } else {
            if (binding.topButtonLayout.isVisible) {
                binding.topButtonLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Each entry pairs a class-check filter with a factory, and data matching none of the three
     * classes has no holder; both like holders inflate the same PetLikeItemBinding.
     */
    override fun createAdapter(): ArchListAdapter =
        ArchListAdapter(
            AdapterBuilder().apply {
                add(
                    ViewTypeEntry(
                        holderClass = PetLikeViewHolder::class,
                        filter = { data ->
                            data is PetLikeItemData
                        },
                        creator = { ViewGroup ->
                            PetLikeViewHolder(
                                PetLikeItemBinding.inflate(
                                    LayoutInflater.from(ViewGroup.context),
                                    ViewGroup,
                                    false
                                )
                            )
                        }
                    )
                )

                add(
                    ViewTypeEntry(
                        holderClass = PetGalleryLikeViewHolder2::class,
                        filter = { data ->
                            data is PetGalleryLikeItemData
                        },
                        creator = { ViewGroup ->
                            PetGalleryLikeViewHolder2(
                                PetLikeItemBinding.inflate(
                                    LayoutInflater.from(ViewGroup.context),
                                    ViewGroup,
                                    false
                                )
                            )
                        }
                    )
                )

                add(
                    ViewTypeEntry(
                        holderClass = PetMoreViewHolder::class,
                        filter = { data ->
                            data is PetMoreData
                        },
                        creator = {
                            PetMoreViewHolder(it, { page ->
                                if (!viewModel.isLoadingPage()) {
                                    // The flag is set before the request so that further taps on
                                    // the more row are ignored while isLoadingPage stays true.
                                    viewModel.setLoadingPage(true)
                                    val layoutManager =  binding.rvGallery.layoutManager

                                    // Saving here lets the list return to the same spot after the
                                    // new page rebinds it, instead of jumping.
                                    recyclerViewState = layoutManager?.onSaveInstanceState()

                                    viewModel.setPage(page)
                                    // The holder's page is one ahead of the loadApi argument, so a
                                    // tap reporting page 3 calls setPage(3) and then loadApi(2).
                                    viewModel.loadApi(page - 1)
                                }
                            })
                        }
                    )
                )
            }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, initArguments is never called and the view model keeps its own
        // defaults.
        arguments?.let {
            viewModel.initArguments(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        if (root != null) {
            val petLikeFragmentBinding = PetLikeBinding.bind(root).apply {
                swipeRefreshWidget.setColorSchemeResources(R.color.CONST_Main_Red)
                swipeRefreshWidget.setOnRefreshListener(this@PetLikeFragment)
                rvGallery.apply {
                    // With no item animator, list changes apply without change animations.
                    itemAnimator = null
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                isScrollCompleted()
                            }
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // This cast throws if rvGallery ever uses a layout manager other than
                            // LinearLayoutManager.
                            val managerPosition = recyclerView.layoutManager as LinearLayoutManager
                            firstVisibleItem = managerPosition.findFirstVisibleItemPosition()
                        }
                    })
                }

                viewModel.restoreScrollEvent().observe(
                    viewLifecycleOwner,
                    EventObserver(this@PetLikeFragment) { value, event ->
                        if(value) {
                            // Restores the state saved at the last page tap; a false value leaves
                            // the scroll position alone.
                            rvGallery.layoutManager?.onRestoreInstanceState(recyclerViewState)
                        }
                    }
                )

                topButtonImage.setOnClickListener {
                    binding.rvGallery.scrollToPosition(0)
                    // The button is hidden right away, because no scroll-state change may follow
                    // scrollToPosition to run isScrollCompleted.
                    binding.topButtonLayout.visibility = View.GONE
                }
            }
            binding = petLikeFragmentBinding
        }

        return root
    }

    override fun onRefresh() {
        // A refresh that arrives while the fragment is detached is dropped without loading.
        if (activity == null) {
            return
        }

        viewModel.loadApi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first load runs only if no refresh is already showing, and the spinner turned on
        // here is cleared by the loading-state observer below.
        if(!binding.swipeRefreshWidget.isRefreshing) {
            binding.swipeRefreshWidget.isRefreshing = true
            viewModel.loadApi()
        }

        // Every emission clears the spinner, whether the value is true or false, because the value
        // is ignored.
        viewModel.loadingState().observe(
            viewLifecycleOwner,
            Observer { loading ->
                binding.swipeRefreshWidget.isRefreshing = false
            }
        )
    }

    /**
     * The companion object declares no members.
     */
    companion object
}
