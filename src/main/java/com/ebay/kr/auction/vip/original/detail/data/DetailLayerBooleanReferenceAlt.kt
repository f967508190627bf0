/*
 * Wraps setDetailInfoExpanded as a two-argument function object whose bound receiver is a
 * DetailViewModel, casting the arguments to Boolean and DetailSection on every call.
 */
package com.ebay.kr.auction.vip.original.detail.data

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private class DetailLayerBooleanReferenceAlt(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Arguments of the wrong type throw ClassCastException instead of being ignored.
     */
    override fun invoke(o: Any?, p1: Any?): Unit = (receiver as com.ebay.kr.auction.vip.original.detail.data.DetailViewModel).setDetailInfoExpanded(o as kotlin.Boolean, p1 as com.ebay.kr.auction.vip.original.detail.data.DetailSection)
}
