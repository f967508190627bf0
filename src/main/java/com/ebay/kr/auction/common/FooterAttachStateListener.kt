/*
 * Waits for a footer view to reach a window. It then subscribes a LoginButtonUpdater to the
 * login-success and logout-success events under the footer's lifecycle owner. Detaching does
 * nothing.
 */
package com.ebay.kr.auction.common

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.arch.event.EventObserver
import melritix.MelriTixHub

internal class FooterAttachStateListener(
    private val attachedView: FooterView,
    private val footer: FooterView
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first means only the first attach subscribes. If no lifecycle owner is
        // found then, nothing subscribes and later attaches do not retry.
        attachedView.removeOnAttachStateChangeListener(this)
        footer.findViewTreeLifecycleOwner()?.let {
            EventDispatcher.EventSubscriber(MelriTixHub.getEventMap())
                .observeMerged(
                    it,
                    EventObserver(footer, LoginButtonUpdater(footer)),
                    MelriTixHub.MelriTix.IAC_LOGIN_SUCCESS,
                    MelriTixHub.MelriTix.IAC_LOGOUT_SUCCESS,
                )
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // noop
    }
}
