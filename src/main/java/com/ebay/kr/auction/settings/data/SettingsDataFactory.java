package com.ebay.kr.auction.settings.data;

import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@dagger.internal.e
@r_2
@s_2
public final class SettingsDataFactory implements h_2 {

    /**
     * INSTANCE is created only when InstanceHolder is first accessed.
     */
    public static final class InstanceHolder {
        private static final SettingsDataFactory INSTANCE = new SettingsDataFactory();
    }

    @Override
    public SettingRepository get() {
        return new SettingRepository();
    }
}
