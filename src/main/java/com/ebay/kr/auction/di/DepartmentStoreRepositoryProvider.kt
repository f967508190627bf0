package com.ebay.kr.auction.di

import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreService

internal object DepartmentStoreRepositoryProvider : () -> String {
  /**
   * Reads the base URL from the service companion on each invocation, not once.
   */
  override fun invoke(): String {
    return DepartmentStoreService.baseUrl
  }
}
