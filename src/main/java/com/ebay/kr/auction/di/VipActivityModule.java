package com.ebay.kr.auction.di;

import com.ebay.kr.auction.vip.original.VipActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@dagger.Module
public abstract class VipActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each VipActivity instance gets its
     * own copies.
     */
    @dagger.Subcomponent
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<VipActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VipActivity> {
        }
    }
}
