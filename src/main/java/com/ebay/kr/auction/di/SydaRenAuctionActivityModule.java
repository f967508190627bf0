package com.ebay.kr.auction.di;

import com.ebay.kr.auction.sydaRenAuctionActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@dagger.Module
public abstract class SydaRenAuctionActivityModule {

    /**
     * ActivityScope bindings in this subcomponent live once per injector, so each activity
     * instance gets its own copies.
     */
    @dagger.Subcomponent
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<sydaRenAuctionActivity> {

        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<sydaRenAuctionActivity> {
        }
    }
}
