/*
 * Loads Lottie compositions from a URL and reports success or failure through `ResultCallback`.
 * While attached, the view observes the lifecycle of the owner found from its context, and it
 * drops that reference on detach or on `ON_DESTROY`. The static helpers in the companion do
 * nothing while the tracked lifecycle is DESTROYED. Because the reference is cleared on detach,
 * they do run once the view is detached.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.ebay.kr.mage.common.extension.findLifecycleOwner

class LottieAnimationViewEx @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LottieAnimationView(context, attrs, defStyleAttr), LifecycleObserver {
    private var lifecycle: Lifecycle? = null
    @Suppress("UNCHECKED_CAST")
    fun setAnimationFromUrl(animationUrl: String, callback: ResultCallback?) {
        // Appends "v=0" with "&" when the URL already has a query. For example, "a.json" becomes
        // "a.json?v=0" and "a.json?x=1" becomes "a.json?x=1&v=0".
        val animationUrl = "${animationUrl}${if (animationUrl.contains("?")) "&" else "?"}v=0"
        LottieCompositionFactory.fromUrl(context, animationUrl).apply {
            // The two listener instances differ only in their last argument: 0 on the success
            // listener and 1 on the failure listener.
            addListener(LottieResultListener(this@LottieAnimationViewEx, callback, 0) as LottieListener<LottieComposition>)
            addFailureListener(LottieResultListener(this@LottieAnimationViewEx, callback, 1) as LottieListener<Throwable>)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        context?.findLifecycleOwner()?.lifecycle?.let {
            // Removes the observer before adding it, so attaching again does not register it
            // twice.
            it.removeObserver(this)
            it.addObserver(this)
            lifecycle = it
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    interface ResultCallback {
        fun onSuccess()
        fun onFailure()
    }

    companion object {
        @JvmStatic
        fun applyComposition(view: LottieAnimationViewEx, callback: ResultCallback?, composition: LottieComposition?) {
            // With no tracked lifecycle the check passes and the composition is applied.
            if (view.lifecycle?.currentState == Lifecycle.State.DESTROYED) return
            try {
                // A null composition leaves the view unchanged but still reports success. An
                // exception while setting it reports failure instead.
                composition?.let { view.setComposition(it) }
                callback?.onSuccess()
            } catch (e: Exception) {
                callback?.onFailure()
            }
        }

        @JvmStatic
        fun notifyFailure(view: LottieAnimationViewEx, callback: ResultCallback?) {
            if (view.lifecycle?.currentState == Lifecycle.State.DESTROYED) return
            callback?.onFailure()

        }
    }
}
