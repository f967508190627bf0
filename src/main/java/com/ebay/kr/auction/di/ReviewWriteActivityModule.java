package com.ebay.kr.auction.di;

import com.ebay.kr.auction.review.ReviewWriteActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@C2.h_2
public abstract class ReviewWriteActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each ReviewWriteActivity instance
     * gets its own copies.
     */
    @C2.k
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<ReviewWriteActivity> {
        @C2.k.b
        interface Factory extends AndroidInjector.Factory<ReviewWriteActivity> {
        }
    }
}
