/*
 * Serves as a suspend function reference that emits a VipComposeEffect into the flow bound as its
 * receiver, taking the caller's continuation as its second argument.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.vip.original.detail.ui.data.VipComposeEffect
import kotlinx.coroutines.flow.W1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private class EffectEmitReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {
    override fun invoke(o: Any?, p1: Any?): Any? {
        val effect = o as VipComposeEffect
        val completion = p1 as Continuation<Unit>
        // The bound receiver is cast to W1_2, so any other receiver type fails here with
        // ClassCastException.
        val flow = receiver as W1_2<VipComposeEffect>
        // The continuation arrives as a plain argument, so the emit is started on it directly.
        return suspend { flow.emit(effect) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
