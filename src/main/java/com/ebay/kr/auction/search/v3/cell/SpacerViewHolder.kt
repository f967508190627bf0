/*
 * Draws a full-width colored gap whose height and color come from an ItemStyle. The ImageView
 * created in createContentsView is resized and recolored on each non-null setData.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.search.v3.data.ItemStyle
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

@StabilityInferred(parameters = 0)
class SpacerViewHolder(context: Context) : BindingViewModelCell<ItemStyle, SearchBrowseViewModel>(context) {

    lateinit var view: ImageView

    override fun isFullSpan(): Boolean = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        view = ImageView(context)
        return view
    }

    override fun setData(data: ItemStyle?) {
        super.setData(data)
        data?.let {
            // The height is the margin in dp times the system density, truncated by toInt; for
            // example, a margin of 8 at density 2.5 gives 20px.
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                (it.margin * Resources.getSystem().displayMetrics.density).toInt()
            )
            view.setBackgroundColor(it.color)
        }
    }
}
