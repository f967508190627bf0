/*
 * MediatorLiveData of Unit that makes onActive and onInactive public, so callers can switch source
 * observation on and off.
 */
package com.ebay.kr.mage.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class ActiveMediatorLiveData : MediatorLiveData<Unit>() {
    public override fun onActive() = super.onActive()

    public override fun onInactive() = super.onInactive()

    override fun <S : Any?> addSource(data: LiveData<S>, onChanged: Observer<in S>) {
        super.addSource(data, onChanged)
        // Runs after every addSource, even with no observers.
        onActive()
    }
}
