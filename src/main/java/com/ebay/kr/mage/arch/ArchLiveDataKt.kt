/*
 * Wraps a MutableLiveData in a new ActiveMediatorLiveData whose source callback passes each value
 * to onChanged.
 */
package com.ebay.kr.mage.arch

import androidx.lifecycle.MutableLiveData

public fun <Y : Any?> MutableLiveData<Y>.observeAsMediator(onChanged: Function1<Y?, Unit>):
    ActiveMediatorLiveData {
  val mediator = ActiveMediatorLiveData()
  mediator.addSource(this) { onChanged(it) }
  return mediator
}
