package com.ebay.kr.auction.settings.ui;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.e
@dagger.internal.r_2
public final class SettingsActivityMembersInjector implements C2.g<SettingsActivity> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Lets the same field assignment be done without an injector instance.
     */
    @dagger.internal.j
    public static void setAndroidInjector(SettingsActivity injectedActivity, DispatchingAndroidInjector<Object> androidInjector) {
        injectedActivity.androidInjector = androidInjector;
    }

    @Override
    public void injectMembers(SettingsActivity injectedActivity) {
        // Each injection pulls a new value from the provider and replaces any earlier injector.
        setAndroidInjector(injectedActivity, this.androidInjectorProvider.get());
    }
}
