package com.ebay.kr.auction.di

import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreService

internal object DepartmentStoreRepositoryProvider : () -> Any?  {
  /**
   * Reads the base URL from BaseUrlHolder on each invocation, not once.
   */
  override fun invoke(): Any? {
    return DepartmentStoreService.BaseUrlHolder.getBaseUrl()
  }
}
