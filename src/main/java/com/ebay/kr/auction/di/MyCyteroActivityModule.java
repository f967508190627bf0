package com.ebay.kr.auction.di;

import com.ebay.kr.auction.cytero.MyCyteroActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@dagger.Module
public abstract class MyCyteroActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each MyCyteroActivity instance gets
     * its own copies.
     */
    @dagger.Subcomponent
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<MyCyteroActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCyteroActivity> {
        }
    }
}
