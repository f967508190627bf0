package com.ebay.kr.auction.settings.ui;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.e
@dagger.internal.r_2
public final class SettingsFragmentMembersInjector implements C2.g<SettingsFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    @Override
    public void injectMembers(SettingsFragment injectedFragment) {
        // Overwrites androidInjector with a fresh provider value on every call.
        injectedFragment.androidInjector = this.androidInjectorProvider.get();
    }
}
