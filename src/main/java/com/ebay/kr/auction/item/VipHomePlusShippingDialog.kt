/*
 * Shows the plus-shipping information dialog as a dimmed, centered, full-width window and wires
 * its three tappable views to PlusShippingClickListener, each with its own index. The view model
 * is held only weakly, so the dialog does not keep it alive, and the reference is dropped on every
 * dismiss. dismissIfShowing is the path that also updates the view model, and it must make its
 * calls before dismiss, since dismiss clears the reference.
 */
package com.ebay.kr.auction.item

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.item.option.viewmodels.PlusShippingViewModel
import java.lang.ref.WeakReference

class VipHomePlusShippingDialog(context: Context, viewModel: PlusShippingViewModel) :
    Dialog(context) {

    private val viewModelWeak = WeakReference(viewModel)

    override fun dismiss() {
        super.dismiss()

        viewModelWeak.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window setup comes before setContentView because requestWindowFeature is only accepted
        // before content is added.
        window?.let {
            with(window!!) {
                with(WindowManager.LayoutParams()) {
                    flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    dimAmount = 0.3f
                    gravity = Gravity.CENTER
                    attributes = this
                }

                requestWindowFeature(Window.FEATURE_NO_TITLE)
                attributes.windowAnimations = R.style.Theme_Auction_DialogAnimation
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this@VipHomePlusShippingDialog.setContentView(R.layout.activity_vip_plus_shipping_new)
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        setCancelable(true)
        // Back closes the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.base_plus_shipping_info_detail_new)
            .setOnClickListener(PlusShippingClickListener(this, 0))
        findViewById<View>(R.id.base_plus_shipping_info_container)
            .setOnClickListener(PlusShippingClickListener(this, 1))
        findViewById<View>(R.id.btn_go_store).setOnClickListener(
            PlusShippingClickListener(this, 2)
        )
    }

    override fun show() {
        // The finishing check runs only when the context is a ContextWrapper whose base context is
        // an Activity; for any other context the dialog is shown without it.
        val activity = (context as? ContextWrapper)?.baseContext as? Activity
        if (activity != null && activity.isFinishing) {
            return
        }
        super.show()
    }

    companion object {
        @JvmStatic
        fun dismissIfShowing(dialog: VipHomePlusShippingDialog) {
            if (dialog.isShowing) {
                dialog.viewModelWeak.get()?.run {
                    setPlusShippingEnabled(false)
                    reload()
                }

                dialog.dismiss()
            }
        }
    }
}
