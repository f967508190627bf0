package com.ebay.kr.mage.common.extension

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Backgroud Thread에서 호출하면 post, Main Thread에서 호출하면 setValue 함수를 호출하는 함수
 */
fun <T> MutableLiveData<T>.postOrSetValue(value: T) {
    // setValue must run on the main thread; postValue delivers later and keeps only the last value
    // posted before dispatch.
    if (Thread.currentThread() == Looper.getMainLooper()?.thread) {
        setValue(value)
    } else {
        postValue(value)
    }
}

/**
 * 관찰이 일회성이 필요할 경우 유용하게 사용
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removed after the first delivery, so later values never reach this observer.
            removeObserver(this)
        }
    })
}

/**
 * 관찰이 일회성이 필요할 경우 유용하게 사용
 */
fun <T> LiveData<T>.observeOnce(func: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            func.invoke(value)
            removeObserver(this)
        }
    })
}
