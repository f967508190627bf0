package com.ebay.kr.auction.main.departmentstore.viewmodel;

import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreRepositoryFactory;
import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreRepositoryImpl;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

/**
 * Factory that builds a new DepartmentStoreViewModel on every get call, taking its repository from
 * the stored provider at that moment.
 */
@e
@r_2
@s_2
public final class DepartmentStoreViewModelFactory implements h_2 {
  private final Provider<DepartmentStoreRepositoryImpl> departmentStoreRepositoryProvider;

  public DepartmentStoreViewModelFactory(
      DepartmentStoreRepositoryFactory departmentStoreRepositoryProvider) {
    this.departmentStoreRepositoryProvider = departmentStoreRepositoryProvider;
  }

  @Override
  public Object get() {
    // Whether view models share one repository depends on what the provider returns.
    return new DepartmentStoreViewModel(departmentStoreRepositoryProvider.get());
  }
}
