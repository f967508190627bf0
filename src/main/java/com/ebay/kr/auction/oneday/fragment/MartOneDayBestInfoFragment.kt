/*
 * Shows the one-day list in a RecyclerView (rvList) built from a multi-type adapter that picks a
 * view holder by each item's type. Several holders get the fragment's viewModel and view lifecycle
 * owner, so they share its state. onCreate reads the launch arguments into the fragment and the
 * view model before any view exists. onViewCreated then starts a load, wires scrolling and the top
 * button, and reloads whenever a login-success event arrives while the view is alive.
 */
package com.ebay.kr.auction.oneday.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.MartOneDaySearchResultsBinding
import com.ebay.kr.auction.main.homeoneday.viewholder.HomeOneDayLifecycleViewHolder
import com.ebay.kr.auction.main.homeoneday.viewholder.HomeOneDayViewHolder
import com.ebay.kr.auction.main.homeoneday.viewholder.HomeOneDayViewModelViewHolder
import com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity
import com.ebay.kr.auction.oneday.viewholder.OneDayBannerViewHolder
import com.ebay.kr.auction.oneday.viewholder.OneDayProductViewHolder
import com.ebay.kr.auction.oneday.viewholder.OneDayViewHolder
import com.ebay.kr.auction.oneday.viewmodels.OneDayViewModel
import com.ebay.kr.mage.arch.event.EventBus
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.MultiTypeListAdapter
import event.AppEvents
import listitem.BannerItem
import listitem.FilterItem
import listitem.HomeOneDayItem
import listitem.HomeOneDayLifecycleItem
import listitem.HomeOneDayViewModelItem
import listitem.OneDayItem

class MartOneDayBestInfoFragment : AuctionLogMageFragment<OneDayViewModel>(R.layout.mart_one_day_search_results, R.id.rvList) {

    companion object {
        const val CURRENT_VIEW_POSITION = "CURRENT_VIEW_POSITION"
        const val SEQ_NO = "SEQ_NO"
    }

    /**
     * Null when the host activity is of another type or not attached. Because it is lazy, the
     * result is fixed at first access.
     */
    private val parentActivity by lazy {
        if (activity is MartOnedayCornerActivity)
            requireActivity() as MartOnedayCornerActivity
        else
            null
    }

    /**
     * Lazy, so the same listener instance is attached to each new rvList when the view is
     * recreated.
     */
    private val scrollListener by lazy {
        OneDayScrollListener(this)
    }

    lateinit var binding: MartOneDaySearchResultsBinding

    /**
     * Stays -1 without arguments. With arguments but no key, Bundle.getInt returns 0.
     */
    private var currentViewPosition: Int = -1


    /**
     * Each entry pairs a holder class, a test on the list item, and a factory for the holder.
     */
    override fun createAdapter(): MultiTypeListAdapter {
        val builder = AdapterBuilder()

        builder.add(builder.ViewTypeEntry(
            HomeOneDayLifecycleViewHolder::class,
            { it is HomeOneDayLifecycleItem },
            { parent -> HomeOneDayLifecycleViewHolder(parent, viewModel, viewLifecycleOwner) }
        ))

        builder.add(builder.ViewTypeEntry(
            HomeOneDayViewHolder::class,
            { it is HomeOneDayItem },
            { parent -> HomeOneDayViewHolder(parent) }
        ))

        builder.add(builder.ViewTypeEntry(
            OneDayViewHolder::class,
            { it is OneDayItem },
            { parent -> OneDayViewHolder(parent) }
        ))

        builder.add(builder.ViewTypeEntry(
            OneDayBannerViewHolder::class,
            { it is BannerItem },
            { parent -> OneDayBannerViewHolder(parent, viewModel) }
        ))

        builder.add(builder.ViewTypeEntry(
            HomeOneDayViewModelViewHolder::class,
            { it is HomeOneDayViewModelItem },
            { parent -> HomeOneDayViewModelViewHolder(parent, viewModel) }
        ))

        // FilterItem rows are drawn by the product holder, which also gets the lifecycle owner so
        // it can observe view model data.
        builder.add(builder.ViewTypeEntry(
            OneDayProductViewHolder::class,
            { it is FilterItem },
            { parent -> OneDayProductViewHolder(parent, viewModel, viewLifecycleOwner) }
        ))

        return MultiTypeListAdapter(builder)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.run {
            currentViewPosition = getInt(CURRENT_VIEW_POSITION)
            // Set here, before onViewCreated calls load, so the first load already has the
            // sequence number.
            viewModel.setSeqNo(getInt(SEQ_NO))
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the view from the superclass if it returns one. Otherwise it inflates the layout
        // itself, so binding is always set before binding.root is returned.
        super.onCreateView(inflater, container, savedInstanceState)?.let {
            binding = MartOneDaySearchResultsBinding.bind(it) }
            ?: kotlin.run { binding = MartOneDaySearchResultsBinding.bind(inflater.inflate(R.layout.mart_one_day_search_results, container, false)) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including returning from the back stack, so the list is
        // fetched again each time.
        viewModel.load()

        binding.run {
            rvList.isVerticalFadingEdgeEnabled = false
            rvList.addOnScrollListener(scrollListener)

            // Jumps straight to the first row without a scroll animation.
            ivButtonTop.setOnClickListener { rvList.scrollToPosition(0) }
        }


        // Tied to viewLifecycleOwner, so the handler stops with the view. Each login success
        // reloads the list.
        EventBus.EventSubscriptionBuilder(AppEvents.eventBus()).subscribe(
            viewLifecycleOwner,
            AppEvents.EventType.IAC_LOGIN_SUCCESS,
            EventHandler(this) { _, _ ->
                viewModel.load()
            }
        )

    }
}
