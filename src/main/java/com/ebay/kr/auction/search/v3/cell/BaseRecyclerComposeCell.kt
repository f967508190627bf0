/*
 * Puts a Compose renderer inside a view-based recycler cell. Its only content view is one lazily
 * created ComposeView. Each setData call runs the base handling first, then replaces the
 * composition with ItemComposable for the item, or with nothing for null.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.ebay.kr.mage.compose.arch.list.ComposableItemRenderer
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell
import arch.state.EventHandler

abstract class BaseRecyclerComposeCell<T : Any>(context: Context) :
    BaseRecyclerViewCell<T>(context),
    ComposableItemRenderer<T> {
    abstract override val receiver: EventHandler?

    val itemView: View by lazy {
        ComposeView(context)
    }
    /**
     * Final so subclasses cannot swap out the ComposeView that setData draws into.
     */
    final override fun createContentsView(context: Context, inflater: LayoutInflater): View? = itemView

    override fun setData(item: T?) {
        super.setData(item)
        (itemView as? ComposeView)?.setContent {
            item?.let {
                ItemComposable(it)
            }
        }
    }
}
