/*
 * Dagger factory with no dependencies whose get() always returns Boolean.FALSE, so every injection
 * point bound to it receives false.
 */
package com.ebay.kr.auction.vip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FalseProvider implements Factory {

    /**
     * Holder idiom: the shared instance is only created when this nested class is first touched.
     */
    public static final class InstanceHolder {
        private static final FalseProvider INSTANCE = new FalseProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        IntentExtras.Companion.getClass();
        return Boolean.FALSE;
    }
}
