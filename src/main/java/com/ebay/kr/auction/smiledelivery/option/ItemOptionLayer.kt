package com.ebay.kr.auction.smiledelivery.option

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ebay.kr.auction.smiledelivery.option.data.OptionItemData
import com.ebay.kr.auction.smiledelivery.option.fragment.LoadingProgressBarFragment
import com.ebay.kr.auction.smiledelivery.repository.AddCartFacade
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.request.SimpleOrderInfoVM

/**
 * Puts one item of a smile-delivery list in the cart: a loading layer is shown while the simple
 * add-cart request runs, and the result is told with a toast. One layer adds one item at a time.
 */
class ItemOptionLayer {
    private val orderController = SmileOrderController()

    fun show(
        context: Context,
        isGuestAllowed: Boolean,
        item: OptionItemData,
        fragmentManager: FragmentManager,
        isSmileDelivery: Boolean,
        isCoupon: Boolean,
        couponItemId: String?,
        couponGroupId: String?
    ) {
        if (orderController.orderLock) {
            Toast.makeText(context, "진행 중입니다. 잠시만 기다려 주세요.", Toast.LENGTH_SHORT).show()
            return
        }
        orderController.orderLock = true
        (fragmentManager.findFragmentByTag(LOADING_TAG) as DialogFragment?)?.dismissAllowingStateLoss()
        fragmentManager.beginTransaction().add(LoadingProgressBarFragment(), LOADING_TAG).commitAllowingStateLoss()

        // A coupon item is ordered by its coupon item number.
        val itemNo = if (isCoupon && !couponItemId.isNullOrEmpty()) couponItemId else item.itemNo
        val request = AddCartRequestVM(arrayListOf(SimpleOrderInfoVM(itemNo, item.quantity)), null, isSmileDelivery)
        AddCartFacade.addCartAsync(request) {
            val listener = AddCartResultHandler(orderController, context, fragmentManager, isSmileDelivery)
            if (it != null) listener.onComplete(it) else listener.onFail()
        }
    }

    companion object {
        private const val LOADING_TAG = "LOADING_PROGRESS_BAR_FRAGMENT_TAG"
    }
}
