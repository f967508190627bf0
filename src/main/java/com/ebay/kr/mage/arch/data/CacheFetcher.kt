/*
 * Extends the data fetcher contract with a cached response of any type.
 */
package com.ebay.kr.mage.arch.data

public interface CacheFetcher<Request, Response> : DataFetcher<Request, Response> {
    public val cachedResponse: Any?
}
