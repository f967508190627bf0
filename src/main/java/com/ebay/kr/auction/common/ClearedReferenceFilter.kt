/*
 * Predicate that is true when a WeakReference's referent has been cleared; any other input makes
 * the cast throw.
 */
package com.ebay.kr.auction.common

import java.lang.ref.WeakReference

private object ClearedReferenceFilter : (Any?) -> Boolean {
    override fun invoke(reference: Any?): Boolean {
        return (reference as WeakReference<*>).get() == null
    }
}
