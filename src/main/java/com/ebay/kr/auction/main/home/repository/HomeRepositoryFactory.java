/*
 * Dagger factory whose get returns a new HomeDataSource built from a HomeApiService and an
 * AuctionApi. Both are pulled from their providers on every call.
 */
package com.ebay.kr.auction.main.home.repository;

import com.ebay.kr.auction.AuctionApi;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeRepositoryFactory implements dagger.internal.Factory {
  private final Provider<HomeApiService> apiServiceProvider;

  private final Provider<AuctionApi> globalServiceApiProvider;

  public HomeRepositoryFactory(Provider<HomeApiService> apiServiceProvider,
      Provider<AuctionApi> globalServiceApiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.globalServiceApiProvider = globalServiceApiProvider;
  }

  @Override
  public Object get() {
    // The argument order matters: the home API service goes first and the AuctionApi second.
    return new HomeDataSource(apiServiceProvider.get(), globalServiceApiProvider.get());
  }
}
