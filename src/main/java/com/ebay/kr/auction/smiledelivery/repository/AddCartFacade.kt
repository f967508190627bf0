/*
 * Runs the cart add call on the IO dispatcher and hands the response, or null, to the callback
 * through CallbackUtils.deliver.
 */
package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.auction.common.CallbackUtils
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object AddCartFacade {
    private val dataSource = CartRepository()
    fun addCartAsync(addCartRequestVM: AddCartRequestVM, onSuccess: (result:AddCartResponseVM?) -> Unit) {
        // Creates a fresh scope for each call, not tied to any screen lifecycle.
        CoroutineScope(AppDispatchers.IO).launch {
            CallbackUtils.deliver(dataSource.addCart(addCartRequestVM), onSuccess)
        }
    }
}
