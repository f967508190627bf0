/*
 * Login callback that, on success, reads the return URL from a LoginResult, copies the login
 * cookies onto the web screen and loads the decoded URL there; with no return URL it closes the
 * screen instead, and a failure does nothing.
 */
package com.ebay.kr.auction.common;

import android.text.TextUtils;

import com.ebay.kr.auction.common.web.result.LoginResult;
import com.ebay.kr.auction.signin.LoginCallback;
import com.ebay.kr.auction.signin.LoginManager;

import java.net.URLDecoder;

class LoginSuccessCallback implements LoginCallback {
    final WebBrowserFull_Activity activity;
    final Object result;

    public LoginSuccessCallback(WebBrowserFull_Activity activity, Object result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void onSuccess() {
        String urlLogin = ((LoginResult) result).getReturnUrl();

        if (urlLogin != null && !urlLogin.isEmpty()) {
            final String login_url = URLDecoder.decode(urlLogin);

            WebBrowserFull_Activity.setAuctionCookie(
                    activity,
                    LoginManager.INSTANCE.getLoginCookies()
            );

            // The URL loads only if the cookie string just stored is non-empty, so a login that
            // yields no cookies leaves the current page as it is.
            if (!TextUtils.isEmpty(WebBrowserFull_Activity.getAuctionCookie(activity))) {
                activity.loadUrl(login_url);
            }
        } else {
            activity.finish();
        }
    }

    @Override
    public final void onFail() {
    }
}
