package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.auction.api.ApiOptions
import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.common.ApiLoggingHelper
import com.ebay.kr.auction.common.CallbackUtils
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM
import com.ebay.kr.auction.smiledelivery.option.data.SimpleCartOptionData
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the smile-delivery listing (by category) and search-result (by keyword) pages, and an item's
 * options and its add-to-cart for the quick cart-option layer. The screens hand the whole URL with
 * its query; the result, or null when the call failed, comes back on the main thread.
 */
object SmileDeliveryRepository {

    private val service: SmileDeliveryApiService by lazy {
        ApiBuilder<ApiResult<*>>().apply {
            baseUrl { AuctionUrlConstants.getImapiUrl("/") }
            okHttpClient { ApiOptions.imapiOptions }
            serializer { ApiLoggingHelper.apiLogging() }
        }.build<SmileDeliveryApiService, ApiResult<*>>()
    }

    /** The listing's pages. */
    fun fetch(url: String, onResult: (NewSmileDeliverySearchResultM?) -> Unit) = load(url, onResult)

    /** The search result's pages. */
    fun requestSearchResult(url: String, onResult: (NewSmileDeliverySearchResultM?) -> Unit) = load(url, onResult)

    /** The quick cart-option layer's options of one item. */
    fun requestCartOption(itemNo: String?, onResult: (SimpleCartOptionData?) -> Unit) {
        CoroutineScope(AppDispatchers.IO).launch {
            CallbackUtils.deliver(runCatching { service.fetchCartOption(itemNo) }.getOrNull(), onResult)
        }
    }

    /** The quick cart-option layer's add-to-cart. */
    fun addCart(request: AddCartRequestVM, onResult: (AddCartResponseVM?) -> Unit) = AddCartFacade.addCartAsync(request, onResult)

    private fun load(url: String, onResult: (NewSmileDeliverySearchResultM?) -> Unit) {
        CoroutineScope(AppDispatchers.IO).launch {
            CallbackUtils.deliver(runCatching { service.fetchSearchResult(url) }.getOrNull(), onResult)
        }
    }
}
