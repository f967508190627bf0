package com.ebay.kr.auction.di;

import com.ebay.kr.auction.settings.ui.SettingsActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@dagger.Module
public abstract class SettingsActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each SettingsActivity instance gets
     * its own copies.
     */
    @dagger.Subcomponent
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<SettingsActivity> {

        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {
        }
    }
}
