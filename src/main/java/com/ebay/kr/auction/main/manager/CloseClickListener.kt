/*
 * Closes the popup on click: it starts a fade-out of the root layout, then reports onConfirm to
 * the popup's listener.
 */
package com.ebay.kr.auction.main.manager

import android.view.View
import com.ebay.kr.auction.common.FadeAnimationHelper

class CloseClickListener(private val popup: UpdatePopup) : View.OnClickListener {
    override fun onClick(view: View) {
        FadeAnimationHelper.fadeOutAnimation(
            popup.rootLayout,
            until = 200L,
        )

        popup.listener.onConfirm()
    }
}
