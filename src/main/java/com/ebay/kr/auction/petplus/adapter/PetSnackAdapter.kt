package com.ebay.kr.auction.petplus.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ebay.kr.auction.petplus.data.PetPlusItem
import com.ebay.kr.auction.petplus.view.PetFeedItemView
import model.PetSnackData

/**
 * The pet snack tab's item rows: the items of the data's catalog page, then those a later page
 * (the more button) added.
 */
class PetSnackAdapter(private val activity: Activity, data: PetSnackData) : BaseAdapter() {

    private val items: MutableList<PetPlusItem> = data.catalogSearch?.items.orEmpty().toMutableList()

    /** Adds a further page's items below the rows shown. */
    fun setItems(newItems: List<PetPlusItem>?) {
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
