/*
 * Dagger factory that supplies `SettingRepository`; `get` builds a new repository on every call.
 */
package com.ebay.kr.auction.settings.data;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsDataFactory implements Factory {

    /**
     * The holder idiom creates the single factory instance on first access to this class.
     */
    public static final class InstanceHolder {
        private static final SettingsDataFactory INSTANCE = new SettingsDataFactory();
    }

    @Override
    public SettingRepository get() {
        return new SettingRepository();
    }
}
