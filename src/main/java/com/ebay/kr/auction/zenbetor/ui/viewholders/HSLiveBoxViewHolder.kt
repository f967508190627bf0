/*
 * Binds a live-box section into a two-column grid of cells. Wide cells (view type 1) become
 * LiveCountdownViewHolder across the full row. Narrow cells (view type 0) become
 * LiveOnAirViewHolder in half a row. Each bind rebuilds the layout manager from the current list,
 * so the span rules follow that list. The lazy adapter is reused. A click opens the
 * broadcast-schedule page for the current day and then hands the section's tracking data to
 * bindActionButton.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.LiveBoxListBinding
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapterNoDiff
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.formatDate
import java.util.Date

class HSLiveBoxViewHolder(parent: ViewGroup): BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_livebox) {
    private val viewBinding by lazy { DataBindingUtil.bind<LiveBoxListBinding>(itemView) }
    override fun bindItem(item: DiffItem<*>) {
        (item as ViewData.LiveBoxViewData).let { liveBox ->
            viewBinding?.also { binding ->
                binding.data = liveBox
                // Exposes this holder to the layout's binding expressions.
                binding.holder = this
                // A fresh manager is needed on each bind because its span lookup holds this
                // particular list.
                binding.rvList.layoutManager = LiveBoxLayoutManager(itemView.context, liveBox.list)
                adapter.setItems(liveBox.list)
                binding.rvList.adapter = adapter
            }
        }
    }

    /**
     * Casts to LiveBoxViewData, so any other item type throws ClassCastException.
     */
    fun clickItem(view: View, item: DiffItem<*>) {
        (item as ViewData.LiveBoxViewData).also {
            openBroadcastSchedule(view, it)
        }
    }

    override val binding: ViewDataBinding? get() { return viewBinding }
    /**
     * The two filters split cells by view type 1 and 0. Cells of any other type match neither
     * mapper.
     */
    private val adapter by lazy {
        ListAdapterNoDiff(ViewHolderFactory().apply {
            addMapper(ViewHolderMapper(LiveCountdownViewHolder::class, WideLiveBoxFilter(), LiveBoxCardFactory()))
            addMapper(ViewHolderMapper(LiveOnAirViewHolder::class, NarrowLiveBoxFilter(), LiveBoxFooterFactory()))
        })
    }

    fun openBroadcastSchedule(view: View, liveBox: ViewData.LiveBoxViewData) {
        // The URL is M_HTTPS plus /homeshopping/broadcastschedule?date= and the current day
        // formatted as yyyy-MM-dd.
        StringBuilder(AuctionUrlConstants.M_HTTPS).append("/homeshopping/broadcastschedule").also {
            it.append("?date=${Date(System.currentTimeMillis()).formatDate("yyyy-MM-dd")}")
        }.toString().also { url ->
            ExecutorFactory.create(view.context, url).execute(view.context)
            bindActionButton(liveBox.additionalTextTracking, view)
        }
    }

    /**
     * A two-span grid whose span sizes come from the given cell list.
     */
    class LiveBoxLayoutManager(context: Context?, val list: List<ViewData.LiveBoxViewData.LiveBoxCellData>): GridLayoutManager(context, 2) {
        init {
            // Wide cells (viewType 1) span the whole row
            spanSizeLookup = object : SpanSizeLookup() {
                // For cell types [1, 0, 0], position 0 spans both columns and positions 1 and 2
                // share the next row. A position past the end of the list gets 1.
                override fun getSpanSize(position: Int): Int = if (list.size > position && list[position].getViewType() == 1) 2 else 1
            }
        }
    }
}
