/*
 * Gives group-item rows gallery spacing in a RecyclerView and paints that spacing with a solid
 * color. While the supplied lambda reports gallery mode, applyGalleryMargins alternates left and
 * right insets by position relative to the first group item and adds a bottom inset.
 * getItemOffsets reserves this space, and onDraw fills the same strips under each row, following
 * its alpha and translation. Gallery mode is re-read from the lambda on every layout and draw
 * pass.
 */
package com.ebay.kr.auction.vip.original.detail.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.original.detail.ui.data.VipGroupItemComposeViewHolderData
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipGroupItemComposeViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import kotlin.math.roundToInt

class GalleryGroupDecoration(
    context: Context,
    private val adapter: ListAdapter2,
    private val getCurrentTypeIsGallery: () -> Boolean
) : RecyclerView.ItemDecoration() {
    private val groupItemGalleryMarginBottom = context.resources.getDimensionPixelSize(R.dimen.groupItemGalleryMarginBottom)
    private val groupItemGalleryMarginParent = context.resources.getDimensionPixelSize(R.dimen.groupItemGalleryMarginParent)
    private val groupItemGalleryMarginSibling = context.resources.getDimensionPixelSize(R.dimen.groupItemGalleryMarginSibling)
    private val divider = ColorDrawable(ContextCompat.getColor(context, R.color.purple_200))

    fun applyGalleryMargins(outRect: Rect, view: View, parent: RecyclerView) {
        outRect.apply {
            // outRect is left as given when the adapter has no item list or the view has no
            // adapter position.
            val items = adapter.items ?: return

            val adapterPosition = parent.getChildAdapterPosition(view)
            if (adapterPosition < 0) return

            // 맨처음 VipGroupViewHolderData 의 position 결정
            if (adapter.getItemClass(adapterPosition) == VipGroupItemComposeViewHolder::class) {

                // Outside gallery mode, group items get no offsets at all.
                if (getCurrentTypeIsGallery()) {
                    // Parity counts from the first group-item data in the list, so rows before it
                    // don't shift the columns.
                    val firstItemIndex = items.indexOfFirst { it is VipGroupItemComposeViewHolderData }

                    // left, right
                    if ((parent.getChildAdapterPosition(view) - firstItemIndex) % 2 == 0) { // parent
                        // E.g. first group item at 3: positions 3 and 5 get the parent margin on
                        // the left, while 4 and 6 get it on the right.
                        left = groupItemGalleryMarginParent
                        right = groupItemGalleryMarginSibling
                    } else { // sibling
                        left = groupItemGalleryMarginSibling
                        right = groupItemGalleryMarginParent
                    }

                    // bottom
                    bottom = groupItemGalleryMarginBottom

                    // top NO
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        applyGalleryMargins(outRect, view, parent)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }

        canvas.save()
        val rect = Rect()
        val galleryDecorationMargins = Rect()

        val itemCount = parent.childCount

        for (i in 0 until itemCount) {
            val child = parent.getChildAt(i)
            when(parent.getChildViewHolder(child)) {
                is VipGroupItemComposeViewHolder ->  {
                    // Group rows are skipped outside gallery mode; other rows go on, but
                    // applyGalleryMargins leaves their rect empty, so nothing is drawn for them.
                    if (!getCurrentTypeIsGallery()) {
                        continue
                    }
                }
                else -> {}
            }

            // Reset each pass because applyGalleryMargins writes only the sides it sets and
            // returns early for other rows.
            galleryDecorationMargins.setEmpty()
            applyGalleryMargins(galleryDecorationMargins, child, parent) // include VipGroupItemComposeViewHolder

            // Decorated bounds include the offsets reserved by getItemOffsets, so each strip lands
            // in that reserved space.
            parent.getDecoratedBoundsWithMargins(child, rect)

            val alpha = (child.alpha * 255.0f).roundToInt()
            val translateX = child.translationX.roundToInt()
            val translateY = child.translationY.roundToInt()

            val l = rect.left + translateX
            val r = rect.right + translateX
            val t = rect.top + translateY
            val b = rect.bottom + translateY

            divider.alpha = alpha

            // bottom
            with(galleryDecorationMargins.bottom) {
                if (this > 0) {
                    // The bottom strip spans the full width; the left and right strips span the
                    // full height and overlap it at the corners.
                    divider.setBounds(l, b - this, r, b)
                    divider.draw(canvas)
                }
            }
            // left
            with(galleryDecorationMargins.left) {
                if (this > 0) {
                    divider.setBounds(l, t, l + this, b)
                    divider.draw(canvas)
                }
            }
            // right
            with(galleryDecorationMargins.right) {
                if (this > 0) {
                    divider.setBounds(r - this, t, r, b)
                    divider.draw(canvas)
                }
            }
        }
        canvas.restore()
    }
}
