package com.ebay.kr.auction.di;

import com.ebay.kr.auction.vip.original.VipActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@C2.h_2
public abstract class VipActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each VipActivity instance gets its
     * own copies.
     */
    @C2.k
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<VipActivity> {
        @C2.k.b
        interface Factory extends AndroidInjector.Factory<VipActivity> {
        }
    }
}
