/*
 * Dagger factory that returns a new ClaimHighlightMapper on every get(). The factory itself is
 * shared through a holder-class singleton, so create() always returns the same factory object, not
 * the same mapper.
 */
package com.ebay.kr.auction.vip.original.claim.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClaimRepositoryDefaultFactory implements Factory {

    public static final class InstanceHolder {
        private static final ClaimRepositoryDefaultFactory INSTANCE = new ClaimRepositoryDefaultFactory();

        /**
         * Returns the single factory created when the holder class was first loaded.
         */
        public static ClaimRepositoryDefaultFactory getINSTANCE() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ClaimHighlightMapper();
    }

    /**
     * Entry point for obtaining the shared factory instance.
     */
    public static ClaimRepositoryDefaultFactory create() {
        return InstanceHolder.getINSTANCE();
    }
}
