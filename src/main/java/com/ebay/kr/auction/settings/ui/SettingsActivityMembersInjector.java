/*
 * Dagger members injector that fills `SettingsActivity`'s `androidInjector` field from a provider.
 * `injectMembers` asks the provider for a value on each call and assigns it through
 * `setAndroidInjector`.
 */
package com.ebay.kr.auction.settings.ui;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class SettingsActivityMembersInjector implements dagger.MembersInjector<SettingsActivity> {
    /**
     * Queried once per `injectMembers` call; whether the same injector comes back each time
     * depends on the provider.
     */
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SettingsActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static dagger.MembersInjector<SettingsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new SettingsActivityMembersInjector(androidInjectorProvider);
    }

    /**
     * Writes the field directly, so `SettingsActivity.androidInjector` must stay visible to this
     * package.
     */
    @dagger.internal.InjectedFieldSignature("com.ebay.kr.auction.settings.ui.SettingsActivity.androidInjector")
    public static void setAndroidInjector(SettingsActivity injectedActivity, DispatchingAndroidInjector<Object> androidInjector) {
        injectedActivity.androidInjector = androidInjector;
    }

    @Override
    public void injectMembers(SettingsActivity injectedActivity) {
        setAndroidInjector(injectedActivity, this.androidInjectorProvider.get());
    }
}
