/*
 * Returns a new SettingsFragment subcomponent factory on each get call, built from the held
 * SettingsActivity subcomponent and the component its getAppComponentImpl accessor returns; no
 * factory is reused.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class SettingsFragmentFactoryProvider implements Provider {
    public SettingsFragmentFactoryProvider(DaggerAppComponent.SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
        this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    /**
     * Set once in the constructor; fragments created through these factories hang off this
     * activity subcomponent.
     */
    final DaggerAppComponent.SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    @Override
    public final Object get() {
        // Root component first, activity subcomponent second, matching the factory's constructor.
        return new DaggerAppComponent.SettingsFragmentSubcomponentFactory(
                DaggerAppComponent.SettingsActivitySubcomponentImpl.getAppComponentImpl(settingsActivitySubcomponentImpl),
                DaggerAppComponent.SettingsActivitySubcomponentImpl.getSettingsActivitySubcomponentImpl(settingsActivitySubcomponentImpl));
    }
}
