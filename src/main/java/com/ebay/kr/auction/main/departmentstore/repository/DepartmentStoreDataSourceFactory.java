/*
 * Dagger factory that builds a new DepartmentStoreDataSource on each get() call. It uses two
 * providers, the department store service and the AuctionApi, and reads both again on every call.
 */
package com.ebay.kr.auction.main.departmentstore.repository;

import com.ebay.kr.auction.AuctionApi;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DepartmentStoreDataSourceFactory implements Factory {
    private final Provider<DepartmentStoreService> departmentStoreServiceProvider;
    private final Provider<AuctionApi> globalServiceApiProvider;

    public DepartmentStoreDataSourceFactory(Provider<DepartmentStoreService> departmentStoreServiceProvider, Provider<AuctionApi> globalServiceApiProvider) {
        this.departmentStoreServiceProvider = departmentStoreServiceProvider;
        this.globalServiceApiProvider = globalServiceApiProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the data source's constructor order: the department store service
        // first, then AuctionApi.
        return new DepartmentStoreDataSource(this.departmentStoreServiceProvider.get(), this.globalServiceApiProvider.get());
    }
}
