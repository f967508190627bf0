package com.ebay.kr.auction.di;

import com.ebay.kr.auction.cytero.MyCyteroActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@C2.h_2
public abstract class MyCyteroActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each MyCyteroActivity instance gets
     * its own copies.
     */
    @C2.k
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<MyCyteroActivity> {
        @C2.k.b
        interface Factory extends AndroidInjector.Factory<MyCyteroActivity> {
        }
    }
}
