/*
 * Turns app-scheme and login or sign-up result URLs into typed result objects and hands each one
 * to the caller's action callback. The companion's prefix predicates decide both isHandle and the
 * branch in executeAction, so any URL that isHandle accepts reaches one branch. The when block
 * takes the first predicate that matches. Each branch reads only its own query parameters. When
 * invoking action yields null, each branch falls back to its own default: true for web view close,
 * a login screen for simple login URLs, and false for the rest. landingLoginIfLoginResultSimple is
 * a separate entry point that runs sign-in and then a follow-up block.
 */
package com.ebay.kr.auction.common.web.executors.view

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.common.startsWithIgnoreProtocol
import com.ebay.kr.auction.common.web.result.CheckInstallResult
import com.ebay.kr.auction.common.web.result.LoginResult
import com.ebay.kr.auction.common.web.result.MemberTsResult
import com.ebay.kr.auction.common.web.result.ReportWebViewCloseResult
import com.ebay.kr.auction.common.web.result.UpdateAppHeaderResult
import com.ebay.kr.auction.common.web.result.WebViewCloseResult
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isQueryFlagTrue
import log.AppLogger

/**
 * 웹서버에 바로 값을 전달하고, true 리턴해서 웹에서 처리하게 하는게 아니라, 결과값을 받아서 처리해야 하는 경우에 사용한다.
 */
class ExecutorGetResult(uri: Uri) : AuctionUrlViewActionExecutor(uri) {

    override fun executeAction(context: Context): Boolean {
        when {
            isReportWebViewClose(url) -> {
                // needCallerDestroy is set before action runs, so the callback already sees it as
                // true.
                needCallerDestroy = true
                // A missing act parameter becomes an empty string, so the refresh flag is false.
                // Any case of "refresh", such as "Refresh", gives true.
                val actParameter = getQueryParameterValue(uri, "act").orEmpty()
                return action?.invoke(ReportWebViewCloseResult(actParameter.equals("refresh", ignoreCase = true)))
                    ?: false
            }
            isWebViewClose(url) -> {
                needCallerDestroy = true
                val actParameter = getQueryParameterValue(uri, "act").orEmpty()
                // Unlike the report variant, the fallback here is true when no result comes back.
                return action?.invoke(WebViewCloseResult(actParameter.equals("refresh", ignoreCase = true))) ?: true
            }
            isCloseAndRefresh(url) -> {
                needCallerDestroy = true
                return action?.invoke(null) ?: false
            }
            isUpdateAppHeader(url) -> {
                // Each header field is passed on as read and may be null when its parameter is
                // missing. The parameter is "landingType" in camel case, while the other keys are
                // lower case.
                val headerType = getQueryParameterValue(uri, "type")
                val headerTitle = getQueryParameterValue(uri, "title")
                val headerTitleImage = getQueryParameterValue(uri, "titleimage")
                val headerSellerTitle = getQueryParameterValue(uri, "sellertitle")
                val headerLandingUrl = getQueryParameterValue(uri, "landingurl")
                val headerLandingType = getQueryParameterValue(uri, "landingType")

                return action?.invoke(
                    UpdateAppHeaderResult(
                        headerType, headerTitle, headerTitleImage,
                        headerSellerTitle, headerLandingUrl, headerLandingType
                    )
                ) ?: false
            }
            isLoginResult(url) -> {
                // Sign-up URLs also pass isLoginResultSimple, so isSignUpResult must be tested
                // first. A URL starting with URL_SIGNIN therefore uses the empty key, not "url".
                val redirectUrlKey = if (isSignUpResult(url)) "" else if (isLoginResultSimple(url)) "url" else "redirectUrl"
                return action?.invoke(
                    LoginResult(
                        getQueryParameterValue(uri, "message"),
                        getQueryParameterValue(uri, "auto").equals("Y", ignoreCase = true),
                        getQueryParameterValue(uri, "push").equals("Y", ignoreCase = true),
                        getQueryParameterValue(uri, "sPush").equals("Y", ignoreCase = true),
                        getQueryParameterValue(uri, "authUrl"),
                        getQueryParameterValue(uri, redirectUrlKey),
                        getQueryParameterValue(uri, "at"),
                        getQueryParameterValue(uri, "rt"),
                        getQueryParameterValue(uri, "allowlogin").equals("TRUE", ignoreCase = true),
                        getQueryParameterValue(uri, "loginType"),
                        getQueryParameterValue(uri, "expireTime")
                    )
                ) ?: if (isLoginResultSimple(url)) {
                    SignInManager.startLoginActivity(context, url)
                    true
                } else {
                    false
                }
            }
            isAuctionMemberTs(url) -> {
                return action?.invoke(
                    MemberTsResult(
                        uri.isQueryFlagTrue("ts_ok")
                    )
                ) ?: false
            }
            isCheckInstall(url) -> {
                return action?.invoke(
                        CheckInstallResult(
                            getQueryParameterValue(uri, "app")
                        )
                ) ?: false
            }
        }
        // This is reached only when no predicate matches, which isHandle normally rules out.
        return false
    }

    /**
     * 로그인 하고 나서 추후 로직을 실행해야 하는 경우, 로그인 프로세스를 실행해 주는 메소드
     */
    fun landingLoginIfLoginResultSimple(context: Context, onLoginSuccess: () -> Unit) {
        // Outside simple login or sign-up URLs this does nothing, and onLoginSuccess is never
        // called.
        if (isLoginResultSimple(url)) {
            // The listener is assigned before startSignIn, so it is in place when sign-in reports
            // back. Any listener set earlier is replaced.
            SignInManager.signInCallbackListener = object : SignInCallback {
                override fun onSuccess() {
                    onLoginSuccess()
                }

                // A failed or cancelled sign-in only logs and skips onLoginSuccess.
                override fun onFail() {
                    AppLogger.d("Login Canceled")
                }
            }
            SignInManager.startSignIn(context)
        }
    }

    override var needCallerAction = true

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun createExecutor(uri: Uri) = ExecutorGetResult(uri)

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // scheme and authority are ignored, and matching uses the full URL string through the
            // same predicates as executeAction.
            val url = uri.toString()
            return (isReportWebViewClose(url) || isWebViewClose(url) || isCloseAndRefresh(url) ||
                isUpdateAppHeader(url) || isLoginResult(url) || isAuctionMemberTs(url) || isCheckInstall(url))
        }

        fun isReportWebViewClose(url: String) = url.startsWith("auction://reportwebviewclose", ignoreCase = true)

        fun isWebViewClose(url: String) = url.startsWith("auction://webviewclose", ignoreCase = true)

        fun isCloseAndRefresh(url: String) = url.startsWith("auction://closeandrefresh", ignoreCase = true)

        fun isUpdateAppHeader(url: String) = url.startsWith("auction://appheader", ignoreCase = true)

        fun isLoginResultSimple(url: String) =
            url.startsWithIgnoreProtocol(AuctionUrlConstants.URL_MEMBER_LOGIN, ignoreCase = true) || isSignUpResult(url)

        fun isSignUpResult(url: String) = url.startsWithIgnoreProtocol(AuctionUrlConstants.URL_SIGNIN, ignoreCase = true)

        fun isLoginResult(url: String) = url.startsWith("auction://loginresult", ignoreCase = true) || isLoginResultSimple(url)

        fun isAuctionMemberTs(url: String) = url.startsWith("auction://memberts", ignoreCase = true)

        fun isCheckInstall(url: String) = url.startsWith("auction://checkinstall", ignoreCase = true)
    }
}
