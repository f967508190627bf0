/*
 * Dialog that lets the user pick one of five Q&A inquiry types and hands the chosen type code to a
 * listener. Each type has a row and an image button, and both route through one click listener to
 * onTypeButtonClick. That method marks the matching button, shows its selected overlay, hides the
 * others and stores the code in selectedType. onConfirm reads that shared state and reports and
 * dismisses only once a code above zero is stored and a listener exists. The back key dismisses
 * the dialog and finishes a hosting VipQnATalkActivity.
 */
package com.ebay.kr.auction.item

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.Toast
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ClaimTypeDialogBinding
import com.ebay.kr.mage.common.extension.findActivity
import log.AppLogger

class VipQnAWriteTypeSelectDialog(activity: VipQnATalkActivity, private val listener: TypeSelectedListener?) : Dialog(activity) {

    fun interface TypeSelectedListener {
        fun onTypeSelected(type: Int)
    }

    private val binding = LayoutInflater.from(activity)
        .inflate(R.layout.claim_type_dialog, null, false)
        .let { ClaimTypeDialogBinding.bind(it) }

    /**
     * Type code from the last tap, 1 to 5, or -1 while nothing valid is chosen.
     */
    private var selectedType = -1

    private val clickListener = View.OnClickListener {
        onTypeButtonClick(it)
    }

    /**
     * onTypeButtonClick indexes parallel lists of rows and selected overlays with the same index,
     * so this order must match them, with index 0 being the product type in all three.
     */
    fun getTypeButtons(): List<ImageButton> {
        return listOf(
            binding.ibtnTypeProduct,
            binding.ibtnTypeDelivery,
            binding.ibtnTypeExchange,
            binding.ibtnTypeRefund,
            binding.ibtnTypeEtc
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = WindowManager.LayoutParams()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.45f
        lp.gravity = Gravity.CENTER
        window?.setAttributes(lp)
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Back can close the dialog, but a touch outside it cannot.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        listOf(
            binding.rlTypeProduct,
            binding.rlTypeDelivery,
            binding.rlTypeExchange,
            binding.rlTypeRefund,
            binding.rlTypeEtc
        ).forEach {
            it.setOnClickListener(clickListener)
        }
        // Buttons start unselected, so no type appears chosen before the first tap.
        getTypeButtons().forEach {
            it.setOnClickListener(clickListener)
            it.isSelected = false
        }
        binding.btnOK.setOnClickListener {
            onConfirm()
        }
        binding.btnCancel.setOnClickListener {
            onCancel()
        }
    }

    /**
     * A back release while showing dismisses the dialog, also finishes the host activity when it
     * is a VipQnATalkActivity, and returns false; otherwise the default handling runs.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (isShowing()) {
                dismiss()
                context.findActivity()?.apply {
                    if (this is VipQnATalkActivity) {
                        finish()
                    }
                }
                return false
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    fun onTypeButtonClick(v: View) {
        val checkedId = v.id
        // The entry at each index is selected when the tapped view is its button or its row; for
        // example, tapping rlTypeExchange selects index 2 and shows ibtnTypeExchangeSelected,
        // while the other four are deselected and their overlays set to GONE.
        getTypeButtons().forEachIndexed { index, button ->
            if (button.id != checkedId && listOf(
                    binding.rlTypeProduct, binding.rlTypeDelivery,
                    binding.rlTypeExchange, binding.rlTypeRefund,
                    binding.rlTypeEtc
                )[index].id != checkedId
            ) {
                button.isSelected = false
                listOf(
                    binding.ibtnTypeProductSelected, binding.ibtnTypeDeliverySelected,
                    binding.ibtnTypeExchangeSelected, binding.ibtnTypeRefundSelected,
                    binding.ibtnTypeEtcSelected
                )[index].visibility = View.GONE
            } else {
                button.isSelected = true
                listOf(
                    binding.ibtnTypeProductSelected, binding.ibtnTypeDeliverySelected,
                    binding.ibtnTypeExchangeSelected, binding.ibtnTypeRefundSelected,
                    binding.ibtnTypeEtcSelected
                )[index].visibility = View.VISIBLE
            }
        }
        // Maps the tapped row or button to its type code
        selectedType = when (checkedId) {
            // For example, a tap on rlTypeRefund or ibtnTypeRefund gives 4. Any other id resets
            // the choice to -1.
            R.id.ibtnTypeDelivery, R.id.rlTypeDelivery -> 2
            R.id.ibtnTypeEtc, R.id.rlTypeEtc -> 5
            R.id.ibtnTypeExchange, R.id.rlTypeExchange -> 3
            R.id.ibtnTypeProduct, R.id.rlTypeProduct -> 1
            R.id.ibtnTypeRefund, R.id.rlTypeRefund -> 4
            else -> -1
        }
        AppLogger.d("$TAG, $selectedType")
    }

    fun onConfirm() {
        if (isShowing()) {
            // The listener call and dismiss happen only for a stored code of 1 to 5 with a
            // listener; -1 or a null listener falls through.
            if (selectedType > 0 && listener != null) {
                listener.onTypeSelected(selectedType)
                dismiss()
                AppLogger.d("$TAG, 확인: $selectedType")
                return
            }
            // Clears the buttons' selected state and keeps the dialog open with a hint toast,
            // leaving selectedType itself unchanged.
            getTypeButtons().forEach {
                it.isSelected = false
            }
            Toast.makeText(context, R.string.txt_select_type, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Closes without notifying the listener.
     */
    private fun onCancel() {
        if (isShowing()) {
            dismiss()
            AppLogger.d("$TAG, 취소")
        }
    }

    companion object {
        private const val TAG = "VipQnAWriteTypeSelectDialog"
    }
}
