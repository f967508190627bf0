/*
 * Declares a session-scoped subcomponent that injects a ReviewCompletedFragment. Its nested
 * Factory lets AndroidInjector create one subcomponent per fragment instance. The module itself
 * declares no provider methods.
 */
package com.ebay.kr.auction.review;

import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.review.fragment.ReviewCompletedFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class ReviewCompletedFragmentModule {

    @SessionScope
    @Subcomponent
    public interface ReviewCompletedFragmentSubcomponent extends AndroidInjector<ReviewCompletedFragment> {
        /**
         * The factory's create method takes the fragment instance, which then becomes available
         * inside the subcomponent.
         */
        @Subcomponent.Factory
        interface ReviewCompletedFragmentSubcomponentBuilder extends AndroidInjector.Factory<ReviewCompletedFragment> {
        }
    }
}
