package com.ebay.kr.auction.di;

import com.ebay.kr.auction.gnb.screen.activity.CLPActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@C2.h_2
public abstract class CLPActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each CLPActivity instance gets its
     * own copies.
     */
    @C2.k
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<CLPActivity> {
        @C2.k.b
        interface Factory extends AndroidInjector.Factory<CLPActivity> {
        }
    }
}
