package com.ebay.kr.auction.item.option.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds whether the item page shows its plus-shipping offer; a reload asks the page to fetch again
 * with the current setting.
 */
class PlusShippingViewModel : ViewModel() {

    private val _plusShippingEnabled = MutableLiveData(true)
    val plusShippingEnabled: LiveData<Boolean> = _plusShippingEnabled

    private val _reloadCount = MutableLiveData(0)
    val reloadCount: LiveData<Int> = _reloadCount

    fun setPlusShippingEnabled(enabled: Boolean) {
        _plusShippingEnabled.value = enabled
    }

    fun reload() {
        _reloadCount.value = (_reloadCount.value ?: 0) + 1
    }
}
