/*
 * Declares a Dagger Android subcomponent that injects ReviewViewerFragment, with SessionScope
 * bindings kept for each subcomponent.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.vip.original.review.ui.ReviewViewerFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

import app.viewmodel.provider.SessionScope;

@Module
public abstract class ReviewViewerFragmentModule {
    @Subcomponent
    @SessionScope
    public interface ReviewViewerFragmentSubcomponent extends AndroidInjector<ReviewViewerFragment> {
        /**
         * Factory Dagger calls to build the subcomponent for each ReviewViewerFragment it injects.
         */
        @Subcomponent.Factory
        public interface ReviewViewerFragmentSubcomponentBuilder extends AndroidInjector.Factory<ReviewViewerFragment> {}
    }

}
