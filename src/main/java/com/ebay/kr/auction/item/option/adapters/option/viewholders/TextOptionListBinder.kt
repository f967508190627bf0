/*
 * Rebuilds the text option inputs of a stock row. It clears the container, hides it when the stock
 * has no text options, and inflates one editor per option, bound to the option's index and the
 * stock.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.StockOptionBinding
import com.ebay.kr.auction.item.option.views.TextOptionEditText

internal class TextOptionListBinder(private val holder: OptionGroupViewHolder): (StockOptionBinding) -> Unit {
    override fun invoke(binding: StockOptionBinding) {
        with (binding.tolStockContainer) {
            // Clearing first stops recycled rows from piling up editors across binds.
            removeAllViews()
            holder.stock.textOptions.run {
                visibility = if (this.isEmpty()) View.GONE else View.VISIBLE
                forEachIndexed { i, _ ->
                    View.inflate(context, R.layout.text_option_edit, this@with)
                    // View.inflate with a root attaches the new view and returns the root, so the
                    // new editor is fetched as the last child.
                    val optionEditText = getChildAt(childCount - 1) as TextOptionEditText
                    optionEditText.bind(i, holder.stock)
                }
            }
        }
    }
}
