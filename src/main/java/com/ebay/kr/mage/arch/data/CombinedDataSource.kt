/*
 * Joins the chained and page fetcher contracts without adding any members.
 */
package com.ebay.kr.mage.arch.data

public interface CombinedDataSource<Request, Response> : ChainedFetcher<Request, Response>,
    PageFetcher<Request, Response>
