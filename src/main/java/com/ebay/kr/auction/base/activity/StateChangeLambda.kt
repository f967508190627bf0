/*
 * A launcher alias change callback that passes the icon type and state straight to the activity's
 * onIconChanged.
 */
package com.ebay.kr.auction.base.activity

import launcher.LauncherAlias

class StateChangeLambda(private val activity: AuctionBaseActivity) : (LauncherAlias, LauncherAlias) -> Unit {
    override fun invoke(iconType: LauncherAlias, iconState: LauncherAlias) = activity.onIconChanged(iconType, iconState)
}
