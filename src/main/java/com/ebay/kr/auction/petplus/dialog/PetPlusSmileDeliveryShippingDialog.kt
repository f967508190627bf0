/*
 * Shows a full-width, centered dialog over a dimmed, translucent black background with a slide
 * animation, holding an inflated layout. The dialog closes from its close button, the back key or
 * a touch outside. Any exception thrown while it is being set up dismisses it instead.
 */
package com.ebay.kr.auction.petplus.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.SmileDeliveryShippingDialogBinding

@StabilityInferred(parameters = 0)
class PetPlusSmileDeliveryShippingDialog(context: Context) : Dialog(context) {

    private lateinit var binding: SmileDeliveryShippingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val lp = WindowManager.LayoutParams()
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND // 뒷 배경 조종 가능
            lp.dimAmount = 0.3f // 뒤 배경 어둡게

            lp.gravity = Gravity.CENTER
            // The title feature must be requested before setContentView below, or the platform
            // throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = window
            if (window != null) {
                window.attributes = lp
                window.attributes.windowAnimations = R.style.DialogFragmentAnimationSlide // 애니메이션 설정
                window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.translucent_black))) // present dialog 배경을 투명으로
                window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            val layoutInflater = layoutInflater
            // The layout is inflated with no parent, so its root's layout params are not applied;
            // the window width is set to match parent above instead.
            binding = SmileDeliveryShippingDialogBinding.inflate(layoutInflater, null, false)
            setContentView(binding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            binding.dialogCloseBtn.setOnClickListener {
                dismiss()
            }
        } catch (e: Exception) {
            dismiss()
        }
    }
}
