package com.ebay.kr.auction.main.cytero.repository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new CyteroRepository on every get, resolving the CyteroService from its provider at
 * call time.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyteroRepositoryFactory implements Factory {
  private final Provider<CyteroService> cyteroServiceProvider;

  public CyteroRepositoryFactory(Provider<CyteroService> cyteroServiceProvider) {
    this.cyteroServiceProvider = cyteroServiceProvider;
  }

  @Override
  public Object get() {
    return new CyteroRepository(cyteroServiceProvider.get());
  }
}
