/*
 * Reads the cached response for one request on behalf of a CachedPagingSource, giving null when
 * caching is off or when a forced refresh has not yet loaded that request in this source.
 */
package com.ebay.kr.mage.arch.data

import java.lang.ref.SoftReference

class CacheGetLambda(private val owner: CachedPagingSource<Any, Any>, private val request: Any) {
    operator fun invoke(): Any? {
        return if (owner.isCacheEnabled) {
            if (owner.isForceRefresh && !owner.calledRequestSet.contains(request)) {
                null
            } else {
                owner.cachedData[request]?.let {
                    // The soft reference may have been cleared, in which case this yields null.
                    val restoredData = it.get()

                    if (restoredData is PagingState2) {
                        restoredData.startLoading()
                    }

                    restoredData
                }
            }
        } else {
            null
        }
    }
}
