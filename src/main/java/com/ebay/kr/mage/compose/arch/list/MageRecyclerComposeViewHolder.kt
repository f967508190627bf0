/*
 * Draws each bound list item with Compose: the item view defaults to a new ComposeView, bindItem
 * sets its content to the subclass's ItemComposable, and forward hands events to the receiver.
 */
package com.ebay.kr.mage.compose.arch.list

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import arch.state.EventHandler
import arch.state.ListItem
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

abstract class MageRecyclerComposeViewHolder<Item : ListItem<*>>(
    parent: ViewGroup,
    outerView: View = ComposeView(parent.context),
) : BaseViewHolder<DiffItem<*>>(outerView), ComposableItemRenderer<Item> {

    override fun bindItem(item: DiffItem<*>) {
        // Use the item view itself if it is a ComposeView, otherwise its first ComposeView child
        (itemView as? ComposeView ?: (itemView as? ViewGroup)?.let { root ->
            (0 until root.childCount).firstNotNullOfOrNull {
                root.getChildAt(it) as? ComposeView
            }
        })?.setContent {
            @Suppress("UNCHECKED_CAST")
            ItemComposable(item as Item)
        }
    }

    fun forward(eventType: EventHandler.EventType<*>) {
        // Events are dropped while receiver is null.
        receiver?.dispatch(eventType)
    }
}
