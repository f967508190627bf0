/*
 * Shows a cart-added image over the activity's decor view and removes it, both on the UI thread.
 * showCartSuccessToast finds the activity, builds an ImageView tagged with the toast id at half
 * scale and faint alpha, and removes any earlier toast with that id. It centres the view, then
 * works out a target point near the header cart icon, or near the top right when there is no icon.
 * A 300 ms overshoot pop-in to full size follows, and ScaleAnimRunnable takes over at its end with
 * that target. removeCartSuccessToast finds the view by the same id and detaches it.
 */
package com.ebay.kr.auction.common

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import com.ebay.kr.auction.R
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.screenWidth
import logging.AppLogger

@UiThread
fun showCartSuccessToast(context: Context?, hasAnyPlus: Boolean = false) {
    val activity = context?.findActivity()
    // A null context or one with no activity is reported as an error and no toast is shown.
    if (context == null || activity == null) {
        AppLogger.reportError(IllegalArgumentException("Can't find Activity. Check your context."))
    } else if (activity.isFinishing) {
        return
    } else {
        val rootView = (activity.window?.decorView as? ViewGroup) ?: return
        val cartAnchor = activity.findViewById<View>(R.id.iconHeaderCart)
        val toastView = ImageView(context).apply {
            id = R.id.iconToastCartSuccess
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )

            scaleX = 0.5f
            scaleY = 0.5f
            alpha = 0.1f

            setImageResource(if (hasAnyPlus) {
                R.drawable.icon_cart_plus_added
            } else {
                R.drawable.icon_cart_added
            })
        }

        // Clearing first keeps a repeated call from stacking a second view with the same id.
        removeCartSuccessToast(context)
        rootView.addView(toastView)

        var toastNewX: Float
        var toastNewY: Float
        if (cartAnchor == null) {
            // With no cart icon, X is screen width minus two thirds of the header icon size, e.g.
            // 1080 - 72 / 1.5 = 1032, and Y is the top.
            toastNewX = context.screenWidth.toFloat() - (context.resources.getDimensionPixelSize(R.dimen.header_icon_size) / 1.5).toFloat()
            toastNewY = 0f
        } else {
            IntArray(2).let { iconXY ->
                cartAnchor.getLocationInWindow(iconXY)
                // The target sits up and left of the icon by two thirds of its measured size, e.g.
                // an icon at (980, 60) sized 72 x 72 gives (932, 12).
                toastNewX = (iconXY[0] - (cartAnchor.measuredWidth / 1.5)).toFloat()
                toastNewY = (iconXY[1] - (cartAnchor.measuredHeight / 1.5)).toFloat()
            }
        }

        toastView.animate().apply {
            duration  = 300
            scaleX(1f)
            scaleY(1f)
            alpha(1f)
            interpolator = OvershootInterpolator()
            // Runs only after the pop-in finishes, taking over with the target point.
            withEndAction(ScaleAnimRunnable(context, toastNewX, toastNewY, toastView))
        }
    }
}

@UiThread
fun removeCartSuccessToast(context: Context?) {
    val activity = context?.findActivity()
    if (context == null || activity == null) {
        AppLogger.reportError(IllegalArgumentException("Can't find Activity. Check your context."))
    } else if (activity.isFinishing) {
        return
    } else {
        val rootView = (activity.window?.decorView as? ViewGroup) ?: return
        // No toast showing means nothing to remove.
        val toastView = rootView.findViewById<View>(R.id.iconToastCartSuccess) ?: return
        rootView.removeView(toastView)
        toastView.clearAnimation()
    }
}
