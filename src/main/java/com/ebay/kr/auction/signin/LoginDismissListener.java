/*
 * Runs when the login dialog is dismissed. It asks the login callback to check the captured
 * verification key, value and flag. On success the login activity finishes; otherwise sign-in
 * restarts in the activity's web view.
 */
package com.ebay.kr.auction.signin;

import android.content.DialogInterface;
import android.webkit.WebView;

public final class LoginDismissListener implements DialogInterface.OnDismissListener {
    public final LoginViewCallback callback;
    public final String verificationKey;
    public final String verificationValue;
    public final boolean verificationFlag;
    public final LoginActivity activity;

    public LoginDismissListener(LoginViewCallback loginViewCallback, String verificationKey, String verificationValue, boolean verificationFlag, LoginActivity loginActivity) {
        this.callback = loginViewCallback;
        this.verificationKey = verificationKey;
        this.verificationValue = verificationValue;
        this.verificationFlag = verificationFlag;
        this.activity = loginActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        LoginViewCallback loginViewCallback = this.callback;
        // This check runs on every dismiss, however the dialog was closed.
        boolean verified = loginViewCallback.handleVerification(this.verificationKey, this.verificationValue, this.verificationFlag);
        LoginActivity loginActivity = this.activity;
        if (verified) {
            loginActivity.finish();
        } else {
            // The callback's login state is reset before the web view reloads the sign-in URL from
            // `SignInManager`, so the user starts over.
            loginViewCallback.resetLogin();
            WebView webView = loginActivity.getWebView();
            webView.loadUrl(SignInManager.Companion.getSignInUrl());
        }
    }
}
