/*
 * Routes a Lottie load result back to the LottieAnimationViewEx that started the load. The view,
 * its ResultCallback and a kind number are fixed when the listener is built. onResult picks a
 * static helper on the view class by that number: applyComposition, or notifyFailure, which gets
 * only the view and callback.
 */
package com.ebay.kr.mage.ui.widget;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieResultListener implements LottieListener {
    public final int callbackKind;
    public final LottieAnimationViewEx view;
    public final LottieAnimationViewEx.ResultCallback listener;

    public LottieResultListener(LottieAnimationViewEx ex, LottieAnimationViewEx.ResultCallback resultCallback, int i) {
        callbackKind = i;
        view = ex;
        listener = resultCallback;
    }

    // Kind 0 receives the loaded composition; any other kind receives the load failure.
    @Override
    public final void onResult(Object o) {
        // The cast follows the kind, so an instance built with kind 0 must only be given a
        // LottieComposition, or the cast throws.
        switch (callbackKind) {
            case 0:
                {
                    LottieAnimationViewEx.ResultCallback listener = this.listener;
                    LottieComposition result = (LottieComposition) o;
                    LottieAnimationViewEx.applyComposition(view, listener, result);
                    return;
                }
            default:
                {
                    LottieAnimationViewEx.ResultCallback listener = this.listener;
                    Throwable error = (Throwable) o;
                    LottieAnimationViewEx.notifyFailure(view, listener);
                    return;
                }
        }
    }
}
