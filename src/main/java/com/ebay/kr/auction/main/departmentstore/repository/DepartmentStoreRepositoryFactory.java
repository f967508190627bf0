package com.ebay.kr.auction.main.departmentstore.repository;

import dagger.internal.Factory;
import dagger.internal.e;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

/**
 * Creates a new DepartmentStoreRepositoryImpl on every get() call, each with a data source from
 * the provider.
 */
@e
@r_2
@s_2
public final class DepartmentStoreRepositoryFactory implements Factory {
    private final Provider<DepartmentStoreDataSource> departmentStoreDataSourceProvider;

    public DepartmentStoreRepositoryFactory(DepartmentStoreDataSourceFactory departmentStoreDataSourceProvider) {
        this.departmentStoreDataSourceProvider = departmentStoreDataSourceProvider;
    }

    @Override
    public Object get() {
        return new DepartmentStoreRepositoryImpl(this.departmentStoreDataSourceProvider.get());
    }
}
