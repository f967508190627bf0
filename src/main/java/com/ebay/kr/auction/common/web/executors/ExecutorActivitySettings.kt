/*
 * Opens the settings screen, and asks the user to sign in first when they are not logged in. The
 * launch lives in one lambda, so the logged-in path and the sign-in success callback open the same
 * activity through safeStartActivity.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.settings.ui.SettingsActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager

/**
 * 설정 화면
 */
class ExecutorActivitySettings(uri: Uri) : AuctionUrlExecutor(uri) {

    override fun executeAction(context: Context): Boolean {
        val startSettingsActivity: () -> Unit = {
            context.run {
                safeStartActivity(this, Intent(this, SettingsActivity::class.java), null)
            }
        }

        if (LoginManager.isLoggedIn()) {
            startSettingsActivity()
        } else {
            SignInManager.signInWithListener(
                    context,
                    object : SignInCallback {
                        override fun onSuccess() {
                            startSettingsActivity()
                        }

                        // A failed sign-in opens nothing.
                        override fun onFail() {}
                    },
            )
        }
        // Returns true on both paths, even while sign-in is still pending, so the URL counts as
        // consumed.
        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return uri.toString().startsWith("auction://settings", ignoreCase = true)
        }

        override fun createExecutor(uri: Uri) = ExecutorActivitySettings(uri)
    }
}
