/*
 * Declares a PopupWindow subclass holding a DetailOverlayBinding and a top padding value.
 */
package com.ebay.kr.auction.vip.original.detail.ui.utils

import android.widget.PopupWindow
import com.ebay.kr.auction.databinding.DetailOverlayBinding

class BindingPopupWindow : PopupWindow() {

    private lateinit var binding: DetailOverlayBinding
    private var topPadding = 0
}
