/*
 * Declares a session-scoped subcomponent for member injection into ItemOriginalDetailWebFragment;
 * its nested Subcomponent.Factory is what AndroidInjector calls to build an injector bound to the
 * specific fragment being injected.
 */
package com.ebay.kr.auction.vip.di;

import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.vip.original.fragment.ItemOriginalDetailWebFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module
public abstract class ItemOriginalDetailWebFragmentModule {

    @SessionScope
    @Subcomponent
    public interface ItemOriginalDetailWebFragmentSubcomponent extends AndroidInjector<ItemOriginalDetailWebFragment> {

        @Subcomponent.Factory
        public interface ItemOriginalDetailWebFragmentSubcomponentBuilder extends AndroidInjector.Factory<ItemOriginalDetailWebFragment> {
        }
    }
}
