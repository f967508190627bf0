package com.ebay.kr.auction.di;

import com.ebay.kr.auction.settings.ui.SettingsActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@C2.h_2
public abstract class SettingsActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each SettingsActivity instance gets
     * its own copies.
     */
    @C2.k
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<SettingsActivity> {

        @C2.k.b
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {
        }
    }
}
