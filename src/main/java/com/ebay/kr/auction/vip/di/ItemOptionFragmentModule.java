/*
 * Declares a Dagger Android subcomponent that injects ItemOptionFragment, with SessionScope
 * bindings held for each subcomponent.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.item.option.ItemOptionFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

import app.viewmodel.provider.SessionScope;

@Module
public abstract class ItemOptionFragmentModule {
    @Subcomponent
    @SessionScope
    public interface ItemOptionFragmentSubcomponent extends AndroidInjector<ItemOptionFragment> {
        /**
         * Factory Dagger calls to build the subcomponent for each ItemOptionFragment it injects.
         */
        @Subcomponent.Factory
        public interface ItemOptionFragmentSubcomponentBuilder extends AndroidInjector.Factory<ItemOptionFragment> {}
    }

}
