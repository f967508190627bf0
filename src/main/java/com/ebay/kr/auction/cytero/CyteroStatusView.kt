/*
 * Empty-state view that inflates empty_item into this LinearLayout. On each updateStatus call it
 * fills the title, message and button from the use type. The button gets a
 * CyteroWebOrderClickListener with this view and index 0 or 1, which replaces any earlier
 * listener.
 */
package com.ebay.kr.auction.cytero

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ebay.kr.auction.databinding.EmptyItemBinding
import app.valsanex.BuyerCyteroListApiParam

class CyteroStatusView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding: EmptyItemBinding
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.empty_item, this, false)
        addView(view)
        binding = EmptyItemBinding.bind(view)
    }

    fun updateStatus(useType: BuyerCyteroListApiParam.UseType?) {
        binding.apply {
            // Only UNUSED takes the first set of texts and index 0. Null and every other use type
            // take the second set and index 1.
            if (useType == BuyerCyteroListApiParam.UseType.UNUSED) {
                title.setText(R.string.cytero_empty_used)
                message.setText(R.string.err_cytero_order)
                button.setText(R.string.cytero_registration)
                button.setOnClickListener(CyteroWebOrderClickListener(this@CyteroStatusView, 0))
            } else {
                title.setText(R.string.cytero_empty_all)
                message.setText(R.string.err_cytero_order_search)
                button.setText(R.string.go_to_cytero_history)
                button.setOnClickListener(CyteroWebOrderClickListener(this@CyteroStatusView, 1))
            }
        }
    }
}
