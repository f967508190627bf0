/*
 * Shows one bottom button from a BottomButton model. bindButton wraps the model in BottomBtnData,
 * resolves its text against this view's context, stores it and pushes it into the lazily inflated
 * binding. updateVisibility then hides the view until some data has been bound.
 */
package com.ebay.kr.auction.item.option.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.databinding.BottomBtnBinding
import com.ebay.kr.mage.ui.common.toCharSequence
import app.vip.BottomButton

class BottomBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated on first access and attached to this view, so the first bindButton call also builds
     * the layout.
     */
    val binding: BottomBtnBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), 2131493371, this, true)
    }
    var data: BottomBtnData? = null

    fun bindButton(button: BottomButton) {
        val data = BottomBtnData(button).apply {
            title = button.text.toCharSequence(context)
        }

        this.data = data
        binding.data = data
        // Applies the new data immediately rather than on the next frame.
        binding.executePendingBindings()
    }

    fun updateVisibility() {
        // Only checks whether bindButton has run; bindButton does not call this, so callers must.
        visibility = if (data != null) View.VISIBLE else View.GONE
    }

    data class BottomBtnData(val button: BottomButton) {
        var title: CharSequence? = null
    }
}
