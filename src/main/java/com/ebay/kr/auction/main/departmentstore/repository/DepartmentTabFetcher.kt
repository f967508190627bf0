/*
 * Fetches department tab data through the data source's service and returns null instead of
 * throwing when the request or parsing fails.
 */
package com.ebay.kr.auction.main.departmentstore.repository

import app.department.DepartmentStoreData

internal class DepartmentTabFetcher(
    private val departmentStoreDataSource: DepartmentStoreDataSource
) {

    suspend fun fetch(): DepartmentStoreData? {
        return kotlin.runCatching {
            departmentStoreDataSource.departmentStoreService.fetchDepartmentTabs()
        }.getOrNull()
    }

}
