/*
 * Returns fragment.createAdapter(); fragment must be assigned before invoking, or the lateinit
 * access throws.
 */
package com.ebay.kr.mage.arch


internal class MagePagingFragmentSupplier : () -> Any? {
    lateinit var fragment: MagePagingFragmentHilt<*>
    override fun invoke(): Any? = fragment.createAdapter()
}
