/*
 * Binds one ExtraStockItem row of the option list: the group and option summaries, the error text
 * and the delete button, then hands price, text options, the extra-option button and the nested
 * extra-stock list to separate binder objects. The holder is also the ItemEventListener passed to
 * its StockQuantityBinder, so quantity changes come back through onStockQuantityChanged. That path
 * stores the count in the view model, re-binds the price and refreshes every nested row. viewData
 * is replaced on each bind and stock reads through it, so every handler acts on the most recently
 * bound item.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking2.UtsTrackingData
import listener.ItemEventListener
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.StockOptionBinding
import com.ebay.kr.auction.item.option.managers.OptionFocusTarget
import orderitem.OptionOrderItem
import com.ebay.kr.auction.item.option.viewmodels.ExtraStockItem
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.views.stock.StockQuantityBinder
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.montelena.AnyBuilder
import com.ebay.kr.montelena.ViewTracker
import com.ebay.kr.mage.arch.list.DiffItem

internal class OptionGroupViewHolder(
    group: ViewGroup,
    internal val viewModel: ItemOptionViewModel,
    internal val deleteTrackingData: UtsTrackingData?,
) : BindingViewHolder<DiffItem<*>, StockOptionBinding>(StockOptionBinding.inflate(LayoutInflater.from(group.context), group, false)), ItemEventListener {
    /**
     * Built once per holder over the quantity layout, with this holder as its listener, and reused
     * across binds.
     */
    internal val stockQuantityChangeLayout =
        StockQuantityBinder((binding as StockOptionBinding).iStockQuantityLayout, this)

    init {
        with ((binding as StockOptionBinding).rvExtraStock) {
            // reverseLayout draws the nested list in reverse adapter order, with position 0 at the
            // bottom; stackFromEnd sets which end the content is anchored to.
            layoutManager = LinearLayoutManager(itemView.context).apply {
                reverseLayout = true
                stackFromEnd = true
            }
            // Draws a vertical divider between nested extra-stock rows.
            addItemDecoration(DividerItemDecoration(itemView.context, RecyclerView.VERTICAL))
        }
    }

    /**
     * Set on every bind. stock and onStockChanged throw UninitializedPropertyAccessException
     * if called before the first bind.
     */
    internal lateinit var viewData: ExtraStockItem

    override fun bindItemOnBinding(binding: StockOptionBinding, item: DiffItem<*>) {
        with (binding as StockOptionBinding) {
            // Assigned first because every stock call below reads it.
            viewData = item as ExtraStockItem
            // hasTitle drives both the group summary's visibility and the grouped styling passed
            // to setGroup on the option summary.
            val hasTitle = (stock.groupDescription.isNotEmpty())

            with(tvGroupSummary) {
                text = stock.groupDescription
                isVisible = hasTitle
            }

            with(tvOptionSummary) {
                text = stock.describeOptions()
                // The summary is shown disabled while an error message is present.
                isEnabled = !item.hasErrorMessage
                isVisible = stock.describeOptions().isNotEmpty()
                setGroup(hasTitle)
            }

            with(tvOptionError) {
                isVisible = item.hasErrorMessage
                text = item.errorMessage
            }

            with(btnStockDelete) {
                isVisible = item.isDeletable
                // The accessibility label formats the group description and the option summary
                // into a string resource.
                contentDescription = context.getString(2131887111,
                    stock.groupDescription, stock.describeOptions())
                // A new listener carrying this holder is set on every bind, replacing the listener
                // from the previous item.
                setOnClickListener(OptionViewHolderClickListener(this@OptionGroupViewHolder, 0))
            }

            // Each binder is created fresh with this holder and runs against the current binding,
            // reading the item through viewData.
            withBinding(StockPriceBinder(this@OptionGroupViewHolder))
            withBinding(TextOptionListBinder(this@OptionGroupViewHolder))
            withBinding(ExtraOptionButtonBinder(this@OptionGroupViewHolder))
            withBinding(ExtraStockListBinder(this@OptionGroupViewHolder))
        }
    }

    /**
     * Hides the keyboard, opens extra-option selection for this row's stock, then requests focus
     * on the extra-option button with trySend, which does not suspend and drops the request if the
     * channel cannot take it.
     */
    private fun onExtraOptionClick(view: View) {
        AuctionTextUtils.setKeyboardVisible(view, false)
        viewModel.openExtraOptionSelection(stock)
        viewModel.focusRequest.trySend(OptionFocusTarget.EXTRA_OPTION_BUTTON)
    }

    private fun onDeleteClick(view: View) {
        AuctionTextUtils.setKeyboardVisible(view, false)
        val stockSelectionManager = viewModel.itemManager.value
        // When the manager reports that a default stock should be added, the handler returns
        // without removing the stock and without tracking a click. A null manager makes the
        // comparison false, so the stock is removed.
        if (stockSelectionManager?.shouldAddDefaultStock() == true) return
        else viewModel.removeStock(stock)
        // The click is tracked only after a removal, with deleteTrackingData, which may be null,
        // as the extra payload.
        ViewTracker(view).apply {
            setExtraBuilder(object : AnyBuilder {
                override fun build(): Any? = deleteTrackingData
            })
        }.trackClick()
    }

    override fun onStockQuantityChanged(stockCount: Int) {
        // The new count is stored in the view model before the price is re-bound.
        viewModel.changeOptionCount(stockCount, stock)
        withBinding(StockPriceBinder(this@OptionGroupViewHolder))
        with ((binding as StockOptionBinding).rvExtraStock) {
            adapter?.run {
                // All nested rows are marked changed so they re-render with the new count; the
                // itemCount guard skips the call when the list is empty.
                if (itemCount > 0) notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    /**
     * No cleanup runs on recycle or detach, because listeners and views are reassigned on the next
     * bind.
     */
    override fun onRecycled() {
    }

    override fun onDetached() {
    }

    val stock: OptionOrderItem
        get() = viewData.stock

    companion object {
        @JvmStatic
        fun onDeleteClick(holder: OptionGroupViewHolder, view: View) = holder.onDeleteClick(view)

        @JvmStatic
        fun onExtraOptionClick(holder: OptionGroupViewHolder, view: View) = holder.onExtraOptionClick(view)
    }

}
