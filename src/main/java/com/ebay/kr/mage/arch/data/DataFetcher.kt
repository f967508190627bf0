/*
 * Declares one suspending fetch that takes a progress flag and may return null.
 */
package com.ebay.kr.mage.arch.data

public interface DataFetcher<Request, Response> {
    public suspend fun fetchData(requestData: Request, showProgress: Boolean): Response?
}
