/*
 * Supplies CategoryChangeViewModel instances, which take no dependencies, from a single shared
 * factory reached through create().
 */
package com.ebay.kr.auction.gnb.screen.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryChangeViewModelFactory implements Factory {

    /**
     * The holder class creates INSTANCE only when it is first used, so JVM class loading makes the
     * creation lazy and thread-safe.
     */
    public static final class InstanceHolder {
        private static final CategoryChangeViewModelFactory INSTANCE = new CategoryChangeViewModelFactory();

        public static CategoryChangeViewModelFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CategoryChangeViewModelFactory create() {
        return InstanceHolder.getInstance();
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call returns a new view model; only the factory is shared.
        return new CategoryChangeViewModel();
    }
}
