/*
 * Dagger factory whose get returns a new HomeRepository that wraps a HomeDataSource taken from its
 * provider at call time. The result is a repository, not a data source.
 */
package com.ebay.kr.auction.main.home.repository;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeDataSourceFactory implements dagger.internal.Factory {
  private final Provider<HomeDataSource> dataSourceProvider;

  public HomeDataSourceFactory(Provider<HomeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    return new HomeRepository(dataSourceProvider.get());
  }
}
