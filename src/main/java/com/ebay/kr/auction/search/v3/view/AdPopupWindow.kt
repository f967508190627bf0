/*
 * Shows a tier badge's tooltip in a full-width popup with a close button. The layout is inflated
 * once at construction and set as the content view, and bindItem fills the text and wires the
 * close button before the popup is shown.
 */
package com.ebay.kr.auction.search.v3.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ebay.kr.auction.databinding.AdCloseBinding
import com.ebay.kr.auction.search.v3.data.TierBadge

class AdPopupWindow(
    context: Context
) : PopupWindow() {

    private val inflater = LayoutInflater.from(context)
    private val binding = AdCloseBinding.bind(AdCloseBinding.inflate(inflater, null, false).root)
    private val contentView: ViewGroup = binding.rootLayout

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isTouchable = true
        // Because the popup is focusable and outside-touchable, a touch outside it dismisses it.
        isOutsideTouchable = true

        setContentView(contentView)
    }

    fun bindItem(tierBadge: TierBadge?) {
        // A null badge or null tooltip clears the text.
        binding.tvAdDesc.text = tierBadge?.tooltip
        binding.ivAdClose.setOnClickListener {
            dismiss()
        }
    }
}
