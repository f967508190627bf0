package com.ebay.kr.auction.di;

import com.ebay.kr.auction.review.ReviewWriteActivity;

import dagger.android.AndroidInjector;
import scope.ActivityScope;

@dagger.Module
public abstract class ReviewWriteActivityModule {

    /**
     * ActivityScope bindings here live once per injector, so each ReviewWriteActivity instance
     * gets its own copies.
     */
    @dagger.Subcomponent
    @ActivityScope
    public interface Subcomponent extends AndroidInjector<ReviewWriteActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReviewWriteActivity> {
        }
    }
}
