/*
 * Dagger members injector that assigns `SettingsFragment`'s `androidInjector` field. It reads a
 * value from the provider each time `injectMembers` runs, which must happen before the fragment
 * uses that field.
 */
package com.ebay.kr.auction.settings.ui;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class SettingsFragmentMembersInjector implements dagger.MembersInjector<SettingsFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SettingsFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    @Override
    public void injectMembers(SettingsFragment injectedFragment) {
        injectedFragment.androidInjector = this.androidInjectorProvider.get();
    }
}
