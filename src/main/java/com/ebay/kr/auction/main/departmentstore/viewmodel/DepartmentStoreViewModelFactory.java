/*
 * Dagger factory that builds a new DepartmentStoreViewModel on each get, asking the repository
 * provider for a repository at that moment.
 */
package com.ebay.kr.auction.main.departmentstore.viewmodel;

import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreRepositoryFactory;
import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DepartmentStoreViewModelFactory implements Factory {
  private final Provider<DepartmentStoreRepositoryImpl> departmentStoreRepositoryProvider;

  /**
   * The constructor takes the repository factory itself and stores it as the provider, so the view
   * model's repository is whatever that factory's get returns.
   */
  public DepartmentStoreViewModelFactory(
      DepartmentStoreRepositoryFactory departmentStoreRepositoryProvider) {
    this.departmentStoreRepositoryProvider = departmentStoreRepositoryProvider;
  }

  @Override
  public Object get() {
    return new DepartmentStoreViewModel(departmentStoreRepositoryProvider.get());
  }
}
