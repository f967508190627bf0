package com.ebay.kr.auction.di;

import com.ebay.kr.auction.recentview.MyRecentViewItemActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@C2.h_2
public abstract class MyRecentViewItemActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each MyRecentViewItemActivity
     * instance gets its own separate copies.
     */
    @C2.k
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<MyRecentViewItemActivity> {

        @C2.k.b
        interface Factory extends AndroidInjector.Factory<MyRecentViewItemActivity> {
        }
    }
}
