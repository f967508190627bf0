/*
 * Starts an add-to-cart request for one item, guarded by orderLock so only one request runs at a
 * time. addToCart sets the lock and shows a loading dialog. When AddCartFacade calls back,
 * AddCartResultHandler clears both the dialog and the lock.
 */
package com.ebay.kr.auction.smiledelivery.option

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cart.CartInfo
import com.ebay.kr.auction.search.v3.SearchResultActivity
import com.ebay.kr.auction.smiledelivery.option.fragment.LoadingProgressBarFragment
import com.ebay.kr.auction.smiledelivery.repository.AddCartFacade
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.request.SimpleOrderInfoVM

class SmileOrderController {
    /**
     * Cleared only by AddCartResultHandler, so the lock stays set until the request callback runs.
     */
    var orderLock = false


    fun addToCart(searchResultActivity: SearchResultActivity, cartInfo:CartInfo, fragmentManager: FragmentManager ) {
        if (orderLock) {
            Toast.makeText(searchResultActivity, "진행 중입니다. 잠시만 기다려 주세요.", Toast.LENGTH_SHORT).show()
            return
        }
        orderLock = true
        (fragmentManager.findFragmentByTag("LOADING_PROGRESS_BAR_FRAGMENT_TAG") as DialogFragment?)?.dismissAllowingStateLoss()
        val loadingProgressBarFragment = LoadingProgressBarFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(loadingProgressBarFragment, "LOADING_PROGRESS_BAR_FRAGMENT_TAG")
        fragmentTransaction.commitAllowingStateLoss()

        val simpleOrderInfoVM = SimpleOrderInfoVM(cartInfo.itemNo, cartInfo.quantity)
        val addCartRequestVM = AddCartRequestVM(arrayListOf(simpleOrderInfoVM), null, false)

        AddCartFacade.addCartAsync(addCartRequestVM) {
            val listener = AddCartResultHandler(this, searchResultActivity, fragmentManager, false)
            // A null result, which CartRepository returns when the call throws, is treated as a
            // failure.
            if(it != null){
                listener.onComplete(it)
            }
            else{
                listener.onFail()
            }
        }
    }

    interface OrderResultListener<T> {
        fun onComplete(result: T)
        fun onFail()
    }
}
