/*
 * Calls fetchData with a HomeRequest for moduleName, passing isRefresh through.
 */
package com.ebay.kr.auction.main.home.viewmodel

import com.ebay.kr.auction.main.home.data.HomeRequest

internal fun HomeMainViewModel.fetchDataLambda(isRefresh: Boolean) = fetchData(
    HomeRequest(
        moduleName = moduleName,
    ), isRefresh
)
