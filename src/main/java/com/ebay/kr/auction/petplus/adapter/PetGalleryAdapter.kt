package com.ebay.kr.auction.petplus.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import callback.GalleryModifyCallback
import callback.GalleryReplyCallback
import com.ebay.kr.auction.petplus.data.GalleryList
import com.ebay.kr.auction.petplus.view.PetGalleryListView
import holder.PetGalleryDataHolder

/**
 * The gallery tab's list: one [PetGalleryListView] row per post of the data holder. A tap on a
 * post goes to the reply callback, the more menu of the member's own post to the modify callback.
 */
class PetGalleryAdapter(private val activity: Activity, dataHolder: PetGalleryDataHolder) : BaseAdapter() {

    var dataHolder: PetGalleryDataHolder = dataHolder
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var modifyCallback: GalleryModifyCallback? = null
    private var replyCallback: GalleryReplyCallback? = null

    fun setModifyCallback(callback: GalleryModifyCallback) {
        modifyCallback = callback
    }

    fun setReplyCallback(callback: GalleryReplyCallback) {
        replyCallback = callback
    }

    /** Adds a further page of posts after the ones shown. */
    fun replaceGalleryList(list: List<GalleryList>?) {
        if (list.isNullOrEmpty()) return
        dataHolder.setPosts(dataHolder.posts() + list)
        notifyDataSetChanged()
    }

    /** Shows a post read again (after its detail or modification) in place of its old row. */
    fun addGallery(gallery: GalleryList?) {
        if (gallery == null) return
        dataHolder.setPosts(dataHolder.posts().map { if (it.galleryId == gallery.galleryId) gallery else it })
        notifyDataSetChanged()
    }

    fun removeGallery(galleryId: Long) {
        dataHolder.setPosts(dataHolder.posts().filter { it.galleryId != galleryId })
        notifyDataSetChanged()
    }

    override fun getCount(): Int = dataHolder.posts().size

    override fun getItem(position: Int): GalleryList = dataHolder.posts()[position]

    override fun getItemId(position: Int): Long = getItem(position).galleryId

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row = convertView as? PetGalleryListView ?: PetGalleryListView(activity, null)
        row.bind(getItem(position), replyCallback, modifyCallback)
        return row
    }
}
