package com.ebay.kr.auction.settings.ui;

@dagger.internal.e
@dagger.internal.r_2
@dagger.internal.s_2
public final class SettingsUiFactory implements dagger.internal.h_2 {

    public static final class InstanceHolder {
        private static final SettingsUiFactory INSTANCE = new SettingsUiFactory();
    }

    /**
     * Returns a new SettingsViewModel on every call.
     */
    @Override
    public SettingsViewModel get() {
        return new SettingsViewModel();
    }
}
