package com.ebay.kr.auction.main.cytero.repository;

import com.ebay.kr.mage.time.TimeSpanKt;

import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

@dagger.internal.e
@r_2
@s_2
public final class CyteroDataSourceFactory implements h_2 {
  private final Provider<CyteroRepository> sourceProvider;

  public CyteroDataSourceFactory(Provider<CyteroRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    // Each call wraps the repository in a new data source with a one-hour time span, the fixed
    // values 0 and 10, and two nulls.
    return new CyteroDataSource(sourceProvider.get(), null, TimeSpanKt.ofHours(1), 0, 10, null);
  }
}
