package com.ebay.kr.auction.smiledelivery.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import listcell.SmileDeliveryEmptyItem
import listcell.SmileDeliveryLoadMoreM
import viewdata.BannerImageClickListener
import viewdata.ShowAllClickListener
import viewdata.TotalCountCell

/**
 * The rows of the smile-delivery listing and search results: goods (a tap opens the item, the
 * cart button adds it), the total count with the sort button, the "more" row, the empty-result
 * texts and the paging footer; the other header rows take no room. Every submitted list that has
 * been laid out is reported through [getSubmitEvent] with its row count.
 */
class SmileDeliverySearchResultAdapter : ListAdapter2(ViewHolderFactory().apply {
    addMapper(Mapper(GoodsViewHolder::class, { it is ShowAllClickListener }, { GoodsViewHolder(it) }))
    addMapper(Mapper(TotalCountViewHolder::class, { it is TotalCountCell }, { TotalCountViewHolder(it) }))
    addMapper(Mapper(MoreViewHolder::class, { it is BannerImageClickListener }, { MoreViewHolder(it) }))
    addMapper(Mapper(EmptyViewHolder::class, { it is SmileDeliveryEmptyItem }, { EmptyViewHolder(it) }))
    addMapper(Mapper(LoadMoreViewHolder::class, { it is SmileDeliveryLoadMoreM }, { LoadMoreViewHolder(it) }))
    addMapper(Mapper(NoRoomViewHolder::class, { true }, { NoRoomViewHolder(it) }))
}) {

    private val submitEvent = MutableLiveData<Event<Int>>()

    fun getSubmitEvent(): LiveData<Event<Int>> = submitEvent

    override fun onCurrentListChanged(previousList: MutableList<DiffItem<*>>, currentList: MutableList<DiffItem<*>>) {
        super.onCurrentListChanged(previousList, currentList)
        submitEvent.value = Event(currentList.size)
    }

    private class GoodsViewHolder(parent: ViewGroup) : BaseViewHolder<ShowAllClickListener>(rowOf(parent, 3)) {
        private val row = itemView as LinearLayout

        override fun bindItem(item: ShowAllClickListener) {
            (row.getChildAt(0) as TextView).text = item.data.goodsName
            (row.getChildAt(1) as TextView).text = item.data.displayPrice
            (row.getChildAt(2) as TextView).apply {
                text = "+"
                setOnClickListener { item.onAddCart(item.data) }
            }
            row.setOnClickListener { item.onGoodsClick(item.data) }
        }
    }

    private class TotalCountViewHolder(parent: ViewGroup) : BaseViewHolder<TotalCountCell>(rowOf(parent, 1)) {
        override fun bindItem(item: TotalCountCell) {
            ((itemView as LinearLayout).getChildAt(0) as TextView).text = item.totalCount
            itemView.setOnClickListener { item.onSortClick(it) }
        }
    }

    private class MoreViewHolder(parent: ViewGroup) : BaseViewHolder<BannerImageClickListener>(rowOf(parent, 1)) {
        override fun bindItem(item: BannerImageClickListener) {
            ((itemView as LinearLayout).getChildAt(0) as TextView).text = item.moreItem.MoreItemTitle
            itemView.setOnClickListener { item.onMoreClick(item.position) }
        }
    }

    private class EmptyViewHolder(parent: ViewGroup) : BaseViewHolder<SmileDeliveryEmptyItem>(rowOf(parent, 2)) {
        override fun bindItem(item: SmileDeliveryEmptyItem) {
            val cell: SmileDeliverySearchResultM.SmileDeliveryEmptyCellM = item.emptyCell
            val row = itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = cell.EmptyText1
            (row.getChildAt(1) as TextView).text = cell.EmptyText2
        }
    }

    private class LoadMoreViewHolder(parent: ViewGroup) : BaseViewHolder<SmileDeliveryLoadMoreM>(rowOf(parent, 1)) {
        override fun bindItem(item: SmileDeliveryLoadMoreM) {
            ((itemView as LinearLayout).getChildAt(0) as TextView).text = if (item.isProgressShown) "…" else ""
        }
    }

    private class NoRoomViewHolder(parent: ViewGroup) : BaseViewHolder<DiffItem<*>>(View(parent.context)) {
        override fun bindItem(item: DiffItem<*>) {}
    }

    companion object {
        /**
         * A horizontal row of the given number of text views.
         */
        private fun rowOf(parent: ViewGroup, texts: Int): LinearLayout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            repeat(texts) {
                addView(TextView(parent.context).apply {
                    setTextColor(Color.BLACK)
                    setPadding(0, 0, padding, 0)
                })
            }
        }
    }
}
