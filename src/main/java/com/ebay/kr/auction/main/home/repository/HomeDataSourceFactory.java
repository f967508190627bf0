package com.ebay.kr.auction.main.home.repository;

import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

/**
 * Each get wraps the data source from the provider in a new HomeRepository.
 */
@dagger.internal.e
@r_2
@s_2
public final class HomeDataSourceFactory implements dagger.internal.h_2 {
  private final Provider<HomeDataSource> dataSourceProvider;

  public HomeDataSourceFactory(Provider<HomeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    return new HomeRepository(dataSourceProvider.get());
  }
}
