package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.tracking2.UtsTrackingData
import listener.ItemEventListener
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.StockOptionBinding
import com.ebay.kr.auction.item.option.managers.OptionFocusTarget
import com.ebay.kr.auction.item.option.viewmodels.ExtraStockItem
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.views.stock.StockQuantityBinder
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.montelena.AnyBuilder
import com.ebay.kr.montelena.trackClick
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Binds one ExtraStockItem group. It is its own ItemEventListener, so the quantity binder reports
 * count changes back through onStockChanged.
 */
internal class OptionGroupViewHolder(
    group: ViewGroup,
    private val viewModel: ItemOptionViewModel,
    private val deleteTrackingData: UtsTrackingData?,
) : BindingViewHolder(StockOptionBinding.inflate(LayoutInflater.from(group.context), group, false)), ItemEventListener {
    private val stockQuantityChangeLayout =
        StockQuantityBinder((binding as StockOptionBinding).iStockQuantityLayout, this)

    init {
        with ((binding as StockOptionBinding).rvExtraStock) {
            layoutManager = LinearLayoutManager(itemView.context).apply {
                // With reverseLayout, adapter position 0 sits at the bottom of the nested
                // extra-stock list.
                reverseLayout = true
                stackFromEnd = true
            }
            addItemDecoration(DividerItemDecoration(itemView.context, RecyclerView.VERTICAL))
        }
    }

    /**
     * Set on every bind. getItem() and onStockChanged throw UninitializedPropertyAccessException
     * if called before the first bind.
     */
    private lateinit var viewData: ExtraStockItem

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        with (binding as StockOptionBinding) {
            // Assigned first because every getItem() call below reads it.
            viewData = item as ExtraStockItem
            val hasTitle = (getItem().groupDescription.isNotEmpty())

            with(tvGroupSummary) {
                text = getItem().groupDescription
                isVisible = hasTitle
            }

            with(tvOptionSummary) {
                text = getItem().describeOptions()
                // The option summary is shown disabled while the item carries an error message.
                isEnabled = !item.hasErrorMessage()
                isVisible = getItem().describeOptions().isNotEmpty()
                setGroup(hasTitle)
            }

            with(tvOptionError) {
                isVisible = item.hasErrorMessage()
                text = item.getErrorMessage()
            }

            with(btnStockDelete) {
                isVisible = item.isDeletable
                // The accessibility label joins the group description and the option description,
                // so it reads correctly even when the title is hidden.
                contentDescription = context.getString(2131887111,
                    getItem().groupDescription, getItem().describeOptions())
                setOnClickListener { view ->
                    AuctionTextUtils.setKeyboardVisible(view, false)
                    val stockSelectionManager = viewModel.itemManager.value
                    // If the manager asks for a default stock, the delete does nothing and no
                    // click is tracked. A null manager falls through to removal.
                    if (stockSelectionManager?.shouldAddDefaultStock() == true) return@setOnClickListener
                    else viewModel.removeOption(getItem())
                    // Tracked only after removal, with deleteTrackingData as payload. That payload
                    // may be null.
                    view.trackClick {
                        extraBuilder = object : AnyBuilder {
                            override fun build(): Any? = deleteTrackingData
                        }
                    }
                }
            }

            withBinding(StockPriceBinder(this@OptionGroupViewHolder))
            withBinding(TextOptionListBinder(this@OptionGroupViewHolder))
            withBinding(ExtraOptionButtonBinder(this@OptionGroupViewHolder))
            withBinding(ExtraStockListBinder(this@OptionGroupViewHolder))
        }
    }

    /**
     * Hides the keyboard before the extra options open, then asks for focus on the extra-option
     * button.
     */
    private fun onExtraOptionClick(view: View) {
        AuctionTextUtils.setKeyboardVisible(view, false)
        viewModel.showExtraOptions(getItem())
        viewModel.focusRequest.send(OptionFocusTarget.EXTRA_OPTION_BUTTON)
    }

    override fun onStockQuantityChanged(stockCount: Int) {
        viewModel.changeOptionCount(stockCount, getItem())
        // The price binder runs again so the price area follows the new count.
        withBinding(StockPriceBinder(this@OptionGroupViewHolder))
        with ((binding as StockOptionBinding).rvExtraStock) {
            adapter?.run {
                // Every nested row is rebound. The guard skips an empty list, and adapter?.run
                // skips a list with no adapter.
                if (itemCount > 0) notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    override fun onRecycled() {
    }

    override fun onDetached() {
    }

    fun getItem() = viewData.stock

}
