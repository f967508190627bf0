/*
 * Turns login and logout AuctionEvent values into ValueEvent flags on one shared LiveData, so
 * observers of _login get true after a login and false after a logout. Other event types change
 * nothing.
 */
package com.ebay.kr.auction

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import app.shared.core.common.lifecycle.LiveDataUtil
import app.shared.core.common.lifecycle.event.ValueEvent
import com.ebay.kr.auction.data.AuctionEvent
import h.a.a.c

object GlobalEvents {
    val _login: MutableLiveData<ValueEvent<Boolean>> by lazy { MutableLiveData<ValueEvent<Boolean>>() }

    /**
     * Runs once, on the first access to GlobalEvents, and hands this object to c.b().k.
     */
    init {
        c.b().k(this)
    }

    @Keep
    fun onEvent(event: AuctionEvent) {
        when (event.EventType) {
            "USER_LOGIN_SUCCESS" -> LiveDataUtil.update(_login, ValueEvent(true))
            "USER_LOGOUT" -> LiveDataUtil.update(_login, ValueEvent(false))
        }
    }
}
