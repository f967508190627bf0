/*
 * Dagger factory whose get returns Boolean.FALSE on every call.
 */
package com.ebay.kr.auction.vip.di;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class BooleanFalseFactory implements Factory {
  @Override
  public Object get() {
    return Boolean.FALSE;
  }

  public static final class FalseHolder {
    /**
     * Single shared instance, created when the holder class is first initialized.
     */
    private static final BooleanFalseFactory INSTANCE = new BooleanFalseFactory();
  }
}
