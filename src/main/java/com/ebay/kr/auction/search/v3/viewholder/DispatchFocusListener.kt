/*
 * Sends focus changes from several views through one View.OnFocusChangeListener, with mode
 * choosing the handler; note that its constructor takes target before mode, the reverse of
 * DispatchClickListener.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.view.View
import android.widget.EditText
import com.ebay.kr.auction.search.v3.data.SearchEvent

// Shared focus listener; [mode] selects which handler runs on [target].
class DispatchFocusListener(@JvmField val target: Any?, @JvmField val mode: Int) : View.OnFocusChangeListener {
    @Suppress("UNCHECKED_CAST")
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            // Mode 0 acts only when focus is lost, asking the view model to hide the keyboard;
            // gaining focus does nothing.
            0 -> if (!hasFocus) (target as PriceFilterViewHolder).let { holder ->
                holder.viewModel?.postUxEvent(SearchEvent.EventType.HideKeyboard)
            }
            else -> com.google.android.material.datepicker.c_2.a(target as Array<EditText>, v, hasFocus)
        }
    }
}
