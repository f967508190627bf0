/*
 * Carries SignInManager's login callbacks into LoginActivity: progress is shown from onLoginStart
 * to onLoginEnd, success closes the activity, and failure shows a short toast. A login answered
 * with a message shows an alert whose dismissal is passed on to LoginDismissListener along with
 * the follow-up target. Without a message, the follow-up runs at once through handleVerification
 * and the activity closes. handleVerification prefers goUrl and opens VerifyIdentityActivity with
 * it; otherwise it runs the executor built from executorJson.
 */
package com.ebay.kr.auction.signin

import android.content.Intent
import android.widget.Toast
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.VerifyIdentityActivity
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.fcm.AppEventType
import com.ebay.kr.auction.fcm.FcmActiveStateManager
import com.ebay.kr.auction.item.DismissClickListener
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.common.extension.isNonEmpty

/**
 * LoginActivity 와 생명주기를 같이함.
 */
class LoginViewCallback(private val activity: LoginActivity) : SignInManager.LoginCallback {

    override fun onLoginStart() {
        activity.showProgress()
    }

    override fun onLoginSuccess() {
        activity.finish()
    }

    override fun onLoginMessage(message: String?, goUrl: String?, executorJson: String?, isKidsLogin: Boolean) {
        if (message.isNonEmpty()) {
            // alert
            SafeAlertDialogBuilder(activity).apply {
                setMessage(message)
                setPositiveButton(R.string.button_ok, DismissClickListener(0))
                // However the alert is dismissed, the follow-up goes through LoginDismissListener,
                // which gets this callback, goUrl, executorJson, isKidsLogin and the activity.
                setOnDismissListener(LoginDismissListener(this@LoginViewCallback, goUrl, executorJson, isKidsLogin, activity))
            }.show()
        } else {
            // The return value is ignored, so the activity closes even when there is nothing to
            // follow up.
            handleVerification(goUrl, executorJson, isKidsLogin)
            activity.finish()
        }
    }

    override fun onLoginFinish() {
        FcmActiveStateManager.updateAppState(AppEventType.AppLogin)
    }

    override fun onLoginFailure() {
        Toast.makeText(
            activity,
            activity.getString(R.string.err_signin_failed),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onLoginResultSaved() {
        AuctionBaseActivity.refreshRecentItemIfSignedIn()
    }

    override fun onLoginEnd() {
        activity.dismissProgress()
    }

    /**
     * A refused login answered with a message does not get onLoginEnd; when the message leads
     * nowhere, the progress shown since onLoginStart is closed here before the sign-in page loads
     * again.
     */
    fun resetLogin() {
        onLoginEnd()
    }

    /**
     * 성인인증 처리.
     */
    fun handleVerification(goUrl: String?, executorJson: String?, isKidsLogin: Boolean): Boolean {
        if (!goUrl.isNullOrEmpty()) {
            Intent(activity, VerifyIdentityActivity::class.java).apply {
                putExtra("GO_URL", goUrl)
                putExtra("ALLOW_LOGIN", isKidsLogin)
                // The start goes through the application context, which is not an Activity, so
                // Android requires FLAG_ACTIVITY_NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.applicationContext.startActivity(this)
            }
        } else {
            if (executorJson.isNullOrEmpty()) {
                // False means neither goUrl nor executorJson gave a target.
                return false
            }
            ExecutorFactory.create(activity, executorJson).execute(activity)
        }

        return true
    }

}
