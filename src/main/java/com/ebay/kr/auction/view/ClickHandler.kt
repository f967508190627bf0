/*
 * Routes one view's click to one of two actions, chosen by which constructor built the handler.
 * The category-filter form passes its owner, position and string to
 * CategoryFilterView.onFilterSelected. The gallery form either warns that a picture is unavailable
 * or runs the adapter's selection steps in a fixed order: enable selection, handle, redraw, check,
 * then invoke the completion callback.
 */
package com.ebay.kr.auction.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ebay.kr.picturepicker.R
import com.ebay.kr.picturepicker.gallery.adapter.GalleryAdapter
import app.gallery.GalleryPicture

class ClickHandler : View.OnClickListener {
    val data: Any
    val owner: Any
    val position: Int
    /**
     * Picks the branch in onClick, 0 for the CategoryFilterView form and 1 for the GalleryPicture
     * form; owner and data are cast by this value, so they must match it.
     */
    val kind: Int

    constructor(owner: CategoryFilterView, position: Int, diff: String) {
        kind = 0
        this.owner = owner
        this.position = position
        data = diff
    }

    constructor(owner: GalleryPicture, adapter: GalleryAdapter, position: Int) {
        kind = 1
        this.owner = owner
        data = adapter
        this.position = position
    }

    override fun onClick(view: View) {
        // Any kind other than 0 takes the gallery branch.
        when (this.kind) {
            0 -> CategoryFilterView.onFilterSelected(this.owner as CategoryFilterView, this.position, this.data as String)
            else -> {
                val viewType = GalleryAdapter.PictureViewHolder.VIEW_TYPE
                // An unavailable picture only shows the notice; the adapter's selection state is
                // left untouched.
                if (!(this.owner as GalleryPicture).isAvailable) {
                    val builder = AlertDialog.Builder((this.data as GalleryAdapter).context)
                    builder.setTitle(builder.context.getString(R.string.gallery_notice_alert_title))
                    builder.setMessage(builder.context.getString(R.string.gallery_notice_alert_contents))
                    // The OK button has no listener, so it only closes the dialog.
                    builder.setPositiveButton(R.string.alert_dialog_ok, null)
                    builder.create().show()
                } else {
                    (this@ClickHandler.data as GalleryAdapter).isSelectionEnabled = true
                    (this@ClickHandler.data as GalleryAdapter).handleSelection(
                        this@ClickHandler.position,
                        view.context
                    )
                    (this@ClickHandler.data as GalleryAdapter).notifyItemChanged(this@ClickHandler.position)
                    (this@ClickHandler.data as GalleryAdapter).checkSelection(this@ClickHandler.position)
                    (this@ClickHandler.data as GalleryAdapter).afterSelectionCompleted?.invoke()
                    val selectionEnabled = (this@ClickHandler.data as GalleryAdapter).isSelectionEnabled
                }
            }
        }
    }
}
