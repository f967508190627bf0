package com.ebay.kr.auction.main.cytero.repository;

import com.ebay.kr.mage.time.TimeSpanKt;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyteroDataSourceFactory implements Factory {
  private final Provider<CyteroRepository> sourceProvider;

  public CyteroDataSourceFactory(Provider<CyteroRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    // Each call wraps the repository in a new data source with a one-hour time span, no cache
    // fetcher and the default cache size of 20.
    return new CyteroTabDataSource(sourceProvider.get(), null, TimeSpanKt.ofHours(1), 20);
  }
}
