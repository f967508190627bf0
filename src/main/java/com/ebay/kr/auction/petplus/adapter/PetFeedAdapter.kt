package com.ebay.kr.auction.petplus.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ebay.kr.auction.petplus.data.PetPlusItem
import com.ebay.kr.auction.petplus.view.PetFeedItemView
import petfeed.PetFeedStore

/**
 * The pet feed's item rows: the items of the store's catalog page, then those a later page added.
 */
class PetFeedAdapter(private val activity: Activity, store: PetFeedStore) : BaseAdapter() {

    private val items: MutableList<PetPlusItem> = store.catalogSearch?.items.orEmpty().toMutableList()

    /** Adds a further page's items below the rows shown. */
    fun addItems(newItems: List<PetPlusItem>?) {
        if (newItems.isNullOrEmpty()) return
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): PetPlusItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row = convertView as? PetFeedItemView ?: PetFeedItemView(activity, null)
        row.setData(items[position])
        return row
    }
}
