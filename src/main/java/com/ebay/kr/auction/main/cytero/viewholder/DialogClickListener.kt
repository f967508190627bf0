package com.ebay.kr.auction.main.cytero.viewholder

import android.app.Dialog
import android.view.View
import com.ebay.kr.auction.main.home.viewholder.HomeAdvertisementBannerViewHolder

/**
 * Clicks inside the home ad layer dialog. Type 2 is the ad image: it opens the layer banner's link
 * and closes the dialog; type 3 is the close button and only closes it. [view] is the clicked view
 * or the layer binding it belongs to.
 */
class DialogClickListener(
    private val dialog: Dialog,
    private val type: Int,
    private val holder: HomeAdvertisementBannerViewHolder,
    private val view: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type == 2) {
            holder.openBannerLink(holder.item.layerBanner)
        }
        dialog.dismiss()
    }
}
