/*
 * Builds a centered modal dialog with a white background and a dimmed screen behind it. It shows a
 * caution message from a string resource as styled text. Back and outside taps both dismiss it.
 */
package com.ebay.kr.auction.cytero

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ServiceInfoDialogBinding
import com.ebay.kr.mage.common.extension.toSpanned
import app.home.ranking.DispatchClickListener

class MyCyteroServiceInfoDialog(
    context: Context
) : Dialog(context) {
    private val binding = ServiceInfoDialogBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.casemain_sub_layout_dialog_pay_info_message, null, false)
    )

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requestWindowFeature must be called before setContentView, or Android throws.
        setContentView(binding.root)

        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(window.context, R.color.white)))
            val popupMargin = window.context.resources.getDimensionPixelSize(R.dimen.singleton_popup_side_margin)
            // The dialog leaves the side margin on each edge. With a 1080 px screen and a 48 px
            // margin, the width is 1080 - 96 = 984 px, and the height wraps the content.
            val width = window.context.resources.displayMetrics.widthPixels - (popupMargin * 2)
            getWindow()?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            window.attributes = window.attributes.apply {
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = .3f
                gravity = Gravity.CENTER
                windowAnimations = R.style.DialogScaleAnimation
            }
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // toSpanned turns the markup in the resource string into styled text rather than showing
        // the tags.
        binding.description.text = context.getString(
            R.string.cytero_service_guide_caution_message,
        ).toSpanned()

        binding.dialogCloseBtn.setOnClickListener(DispatchClickListener(this, 9))
    }
}
