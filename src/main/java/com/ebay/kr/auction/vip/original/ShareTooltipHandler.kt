/*
 * Shows the titled share tooltip in the side menu unless the shown-once preference is true or the
 * side menu is missing.
 */
package com.ebay.kr.auction.vip.original

import com.ebay.kr.auction.vip.original.detail.data.VipPreferences

internal class ShareTooltipHandler(
    private val activity: VipActivity
) : Function2<String, String?, Unit> {

    override fun invoke(title: String, data: String?) {
        val isShown = VipPreferences.pref.getBoolean("was_sharetooltip_shown_once", false)
        if (!isShown) activity.findSideMenuView()?.showShareTooltip(title)
    }
}
