package com.ebay.kr.mage.arch.list

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose row kinds come from an [AdapterBuilder]; a loading row shows while a page
 * loads, and a failed load is told with its message.
 */
open class MultiTypeListAdapter(builder: AdapterBuilder) : ListAdapter2(builder.factory) {
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun setPagingEvent(event: ListPagingEvent, viewModel: Any?) {
        if (event == ListPagingEvent.LOADING) showLoading() else hideLoading()
    }

    /**
     * A failed load ends the loading row and tells its message; the rows already shown stay.
     */
    fun setErrorEvent(throwable: Throwable, message: (Throwable) -> String, retry: () -> Unit) {
        hideLoading()
        recyclerView?.let { Toast.makeText(it.context, message(throwable), Toast.LENGTH_SHORT).show() }
    }
}
