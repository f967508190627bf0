package com.ebay.kr.auction.main.cytero.repository;

import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

/**
 * Builds a new CyteroRepository on every get, resolving the CyteroService from its provider at
 * call time.
 */
@dagger.internal.e
@r_2
@s_2
public final class CyteroRepositoryFactory implements h_2 {
  private final Provider<CyteroService> cyteroServiceProvider;

  public CyteroRepositoryFactory(Provider<CyteroService> cyteroServiceProvider) {
    this.cyteroServiceProvider = cyteroServiceProvider;
  }

  @Override
  public Object get() {
    return new CyteroRepository(cyteroServiceProvider.get());
  }
}
