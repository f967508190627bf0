/*
 * Declares a fetcher subtype that adds no members beyond fetchData.
 */
package com.ebay.kr.mage.arch.data

public interface ChainedFetcher<Request, Response> : DataFetcher<Request, Response>
