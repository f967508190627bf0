package com.ebay.kr.auction.di;

import com.ebay.kr.auction.gnb.screen.activity.CLPActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@dagger.Module
public abstract class CLPActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each CLPActivity instance gets its
     * own copies.
     */
    @dagger.Subcomponent
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<CLPActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CLPActivity> {
        }
    }
}
