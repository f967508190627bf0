/*
 * Closes the activity reached from the given context: findActivity is tried first, and if it
 * yields null the context itself is finished when it is an Activity.
 */
package com.ebay.kr.auction.signin

import android.app.Activity
import android.content.Context
import com.ebay.kr.mage.common.extension.findActivity

class FinishActivityAction(private val context: Context, private val signInManager: SignInManager) : () -> Unit {
    override fun invoke() {
        var activity = context.findActivity()
        if (activity != null) {
            (activity as Activity).finish()
        } else {
            var activityFinish = context as? Activity
            activityFinish?.finish()
        }
    }
}
