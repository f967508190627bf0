package com.ebay.kr.auction.cytero

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Function 을 감싼 [Observer]. [AuctionCyteroFragment.onViewCreated] 에서 사용된다.
 * */
internal class FunctionObserver<T>(
    private val function: Function1<T?, Unit>
) : Observer<T>, FunctionAdapter {
    /**
     * The value goes to the function unchanged. The function takes T?, so a null value passes
     * through.
     */
    override fun onChanged(value: T) = function.invoke(value)

    /**
     * Equality and hashCode both follow the wrapped function. Two wrappers of the same function
     * therefore count as one observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
