/*
 * Plays Lottie animations fetched from a URL and ties result delivery to the lifecycle of the
 * nearest LifecycleOwner found in the view's context chain. Results that arrive after that
 * lifecycle is destroyed are dropped, and the view unregisters as an observer on destroy.
 */
package com.ebay.kr.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

public class LottieAnimationViewEx extends LottieAnimationView implements LifecycleObserver {

    /**
     * Stays null when no context in the chain is a LifecycleOwner; loads then always deliver their
     * result.
     */
    private Lifecycle mLifecycle;

    public LottieAnimationViewEx(Context context) {
        this(context, (AttributeSet) null);
    }

    public LottieAnimationViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Unwraps ContextWrapper layers until one is a LifecycleOwner and registers with the first
        // one found only.
        for (Context curContext = getContext(); curContext instanceof ContextWrapper;
                curContext = ((ContextWrapper) curContext).getBaseContext()) {
            if (curContext instanceof LifecycleOwner) {
                mLifecycle = ((LifecycleOwner) curContext).getLifecycle();
                mLifecycle.addObserver(this);
                break;
            }
        }
    }

    public void loadAnimationWithVersion(@NonNull String url, int version, @Nullable LoadCallback callback) {
        // Appends v=version as a query parameter: "anim.json" with version 3 becomes
        // "anim.json?v=3", and "anim.json?s=1" becomes "anim.json?s=1&v=3".
        String decoratedUrl = url + (url.contains("?") ? "&" : "?") + "v=" + version;
        LottieTask<LottieComposition> task = LottieCompositionFactory.fromUrl(getContext(), decoratedUrl);
        task.addListener(composition -> {
            // Checked when the result arrives, not when the load starts.
            if (mLifecycle == null || mLifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                // An exception from setComposition is reported as onFailure instead of success.
                try {
                    setComposition(composition);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });

        // A failed load is reported under the same destroyed-state check.
        task.addFailureListener(throwable -> {
            if (mLifecycle == null || mLifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyed() {
        // The lifecycle stays referenced after removal, so loads that finish later are still
        // checked and dropped.
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
    }

    public interface LoadCallback {
        void onSuccess();
        void onFailure();
    }
}
