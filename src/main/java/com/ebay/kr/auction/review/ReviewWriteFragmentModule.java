/*
 * Declares a session-scoped subcomponent that injects a ReviewWriteFragment. Its nested Factory
 * lets AndroidInjector build one subcomponent per fragment instance. The module declares no
 * bindings of its own.
 */
package com.ebay.kr.auction.review;

import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.review.fragment.ReviewWriteFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class ReviewWriteFragmentModule {

    @SessionScope
    @Subcomponent
    public interface ReviewWriteFragmentSubcomponent extends AndroidInjector<ReviewWriteFragment> {
        /**
         * The create method receives the fragment being injected.
         */
        @Subcomponent.Factory
        interface ReviewWriteFragmentSubcomponentBuilder extends AndroidInjector.Factory<ReviewWriteFragment> {
        }
    }
}
