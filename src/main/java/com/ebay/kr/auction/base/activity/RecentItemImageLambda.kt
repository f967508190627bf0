/*
 * Handles a MelriTix hub message: a non-empty string payload becomes the recently viewed item
 * image on both the side menu and the bottom navigation, and the side menu button shows only while
 * logged in.
 */
package com.ebay.kr.auction.base.activity

import android.view.View
import com.ebay.kr.auction.signin.LoginManager
import melritix.MelriTixHub

class RecentItemImageLambda(private val activity: AuctionBaseActivity) : Function2<MelriTixHub.MelriTix, String, Unit> {
    override fun invoke(melriTix: MelriTixHub.MelriTix, from: String) {
        val imagePath = (melriTix.obj as? String)
        if (imagePath != null && imagePath.isNotEmpty()) {
            activity.findSideMenuView()?.recentItemBtn?.setRecentViewItemImage(imagePath)
            activity.findBottomNavigation()?.recentItemView?.setRecentViewItemImage(imagePath)
        }

        activity.findSideMenuView()?.recentItemBtn?.visibility = if(LoginManager.isLoggedIn()) View.VISIBLE else View.GONE
        // This runs after the image step, so when logged out it replaces any path just set.
        if (!LoginManager.isLoggedIn()) {
            activity.findBottomNavigation()?.recentItemView?.setRecentViewItemImage("RVI_IS_EMPTY")
        }
    }
}
