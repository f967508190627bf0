/*
 * Declares a session-scoped Dagger subcomponent whose AndroidInjector injects a ReviewFragment,
 * created through the nested factory for each fragment instance.
 */
package com.ebay.kr.auction.vip.di;

import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.vip.original.review.ui.ReviewFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module
public abstract class ReviewFragmentModule {

    @SessionScope
    @Subcomponent
    public interface ReviewFragmentSubcomponent extends AndroidInjector<ReviewFragment> {

        @Subcomponent.Factory
        public interface ReviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<ReviewFragment> {
        }
    }
}
