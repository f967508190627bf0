/*
 * Builds a confirmation dialog from the confirm_dialog layout, sized like the other Cytero
 * dialogs: screen width minus a margin per side, centered, over a 30% dim. Both buttons get a
 * MyCyteroConfirmDialogClickListener, with 0 for cancel and 1 for OK. setContentAndButtons fills
 * the message and labels, and setDialogListener stores an EcouponAction that dismissWithListener
 * runs after closing.
 */
package com.ebay.kr.auction.cytero

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ConfirmDialogBinding
import action.EcouponAction

/**
 * Confirmation dialog. Cancel only dismisses; OK dismisses and then calls the listener.
 */
class MyCyteroConfirmDialog(
    context: Context
) : Dialog(context) {
    /**
     * The binding is created as a property initializer, so its views already exist when init sets
     * them as the content.
     */
    private val binding = ConfirmDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        window?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this.context,
                        android.R.color.transparent
                    )
                )
            )

            val horizontalMargin = this.context.resources.getDimensionPixelSize(R.dimen.dialog_margin_from_screen_edge)
            val width = this.context.resources.displayMetrics.widthPixels - (horizontalMargin * 2)

            window?.setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            attributes = attributes.apply {
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = 0.3f
                gravity = Gravity.CENTER
                windowAnimations = R.style.DialogAnimation
            }
        }

        // Back-key and outside-touch dismissal do not go through dismissWithListener, so the
        // stored action does not run on those paths.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.btnCancel.setOnClickListener(MyCyteroConfirmDialogClickListener(this, 0))

        binding.btnOkay.setOnClickListener(MyCyteroConfirmDialogClickListener(this, 1))
    }

    /**
     * The OK label is replaced only when action contains non-whitespace text; a null or blank
     * action keeps the layout's label.
     */
    fun setContentAndButtons(content: String, action: String?) {
        binding.content.text = content
        if (!"\ucde8\uc18c".isBlank()) {
            binding.btnCancel.text = "\ucde8\uc18c"
        }

        if (!action.isNullOrBlank()) {
            binding.btnOkay.text = action
        }
    }

    /**
     * Null until setDialogListener is called, and a second call replaces the earlier action.
     */
    private var dialogListener: EcouponAction? = null

    fun setDialogListener(listener: EcouponAction) {
        dialogListener = listener
    }

    companion object {
        /**
         * Closes the dialog only if it is showing, but runs the stored action either way; with no
         * action set it only dismisses.
         */
        @JvmStatic
        fun dismissWithListener(dialog: MyCyteroConfirmDialog) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            dialog.dialogListener?.execute()
        }
    }
}
