package com.ebay.kr.auction.di;

import com.ebay.kr.auction.sydaRenAuctionActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@C2.h_2
public abstract class SydaRenAuctionActivityModule {

    /**
     * ActivityScope bindings in this subcomponent live once per injector, so each activity
     * instance gets its own copies.
     */
    @C2.k
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<sydaRenAuctionActivity> {

        @C2.k.b
        interface Factory extends AndroidInjector.Factory<sydaRenAuctionActivity> {
        }
    }
}
