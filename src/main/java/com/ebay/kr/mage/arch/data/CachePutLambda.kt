/*
 * Stores a response under its request in the owner's cache when caching is on, then calls
 * startLoading and clearState in that order when the response is a PagingState2.
 */
package com.ebay.kr.mage.arch.data

import java.lang.ref.SoftReference

class CachePutLambda(private val owner: CachedPagingSource<Any, Any>, private val request: Any, private val response: Any) {
    operator fun invoke() {
        if (owner.isCacheEnabled) {
            owner.cachedData.put(request, SoftReference(response))

            val restoreFile = (response as? PagingState2)
            if (restoreFile != null) {
                restoreFile.startLoading()
                request.hashCode()
                restoreFile.clearState()
            }
        }
    }
}
