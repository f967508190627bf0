/*
 * Wraps a Kotlin function as an androidx Observer, so each onChanged value is passed straight to
 * that function.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        this@ObserverFunctionAdapter.function(t)
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters built around the
     * same function compare equal and hash alike.
     */
    override fun equals(o: Any?): Boolean {
        if (o is Observer<*> && o is FunctionAdapter) {
            return this@ObserverFunctionAdapter.function == o.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = this@ObserverFunctionAdapter.function.hashCode()
    override fun getFunctionDelegate(): Function<*> = this@ObserverFunctionAdapter.function
}
