/*
 * Dagger factory that wraps a new DepartmentStoreDataSource in a new DepartmentStoreRepositoryImpl
 * on every get() call. The data source comes from the given data source factory, and callers
 * receive the implementation typed as a plain Object.
 */
package com.ebay.kr.auction.main.departmentstore.repository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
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
