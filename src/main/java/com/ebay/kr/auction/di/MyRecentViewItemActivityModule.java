package com.ebay.kr.auction.di;

import com.ebay.kr.auction.recentview.MyRecentViewItemActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@dagger.Module
public abstract class MyRecentViewItemActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each MyRecentViewItemActivity
     * instance gets its own separate copies.
     */
    @dagger.Subcomponent
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<MyRecentViewItemActivity> {

        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyRecentViewItemActivity> {
        }
    }
}
