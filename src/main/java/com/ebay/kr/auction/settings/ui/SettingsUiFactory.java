/*
 * Dagger factory that returns a new `SettingsViewModel` from each `get` call; the nested holder
 * keeps one shared factory instance.
 */
package com.ebay.kr.auction.settings.ui;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SettingsUiFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final SettingsUiFactory INSTANCE = new SettingsUiFactory();
    }

    @Override
    public SettingsViewModel get() {
        return new SettingsViewModel();
    }
}
