/*
 * Handles the outcome of an add-to-cart request. It closes the loading dialog found by its tag,
 * clears the controller's orderLock so another order can start, and reports the result with a
 * toast.
 */
package com.ebay.kr.auction.smiledelivery.option

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ebay.kr.auction.common.showCartSuccessToast
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import melritix.MelriTixHub

class AddCartResultHandler(private val orderController: SmileOrderController, private val context: Context, private val fragmentManager: FragmentManager, private val isSmileDelivery: Boolean) : SmileOrderController.OrderResultListener<AddCartResponseVM> {
    override fun onComplete(result: AddCartResponseVM) {
        (fragmentManager.findFragmentByTag("LOADING_PROGRESS_BAR_FRAGMENT_TAG") as DialogFragment?)?.dismissAllowingStateLoss()
        orderController.orderLock = false

        if (result.isSuccess) {
            // On success, a MelriTixHub event is sent before the cart toast, whose wording depends
            // on isSmileDelivery.
            MelriTixHub.send(MelriTixHub.MelriTix.IAC_MY_AUCTION_INFO_UPDATE)
            showCartSuccessToast(context, isSmileDelivery)
        } else{
            // A null or empty alertMessage falls back to the fixed apology text.
            val message = if(TextUtils.isEmpty(result.alertMessage)){
                "죄송합니다. 주문을 처리할 수 없습니다. 잠시후 시도해주세요."
            } else{
                result.alertMessage
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reached when no response came back. It does the same cleanup as onComplete and shows the
     * fallback text.
     */
    override fun onFail() {
        (fragmentManager.findFragmentByTag("LOADING_PROGRESS_BAR_FRAGMENT_TAG") as DialogFragment?)?.dismissAllowingStateLoss()
        orderController.orderLock = false
        Toast.makeText(context, "죄송합니다. 주문을 처리할 수 없습니다. 잠시후 시도해주세요.", Toast.LENGTH_SHORT).show()
    }
}
