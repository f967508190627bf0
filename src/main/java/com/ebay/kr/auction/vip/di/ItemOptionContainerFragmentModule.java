/*
 * Declares a Dagger Android subcomponent that injects ItemOptionContainerFragment. SessionScope
 * bindings live as long as one such subcomponent.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.item.option.ItemOptionContainerFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

import app.viewmodel.provider.SessionScope;

@Module
public abstract class ItemOptionContainerFragmentModule {
    @Subcomponent
    @SessionScope
    public interface ItemOptionContainerFragmentSubcomponent extends AndroidInjector<ItemOptionContainerFragment> {
        /**
         * Factory Dagger calls to build the subcomponent for a given container fragment before it
         * injects that fragment's members.
         */
        @Subcomponent.Factory
        public interface ItemOptionContainerFragmentSubcomponentBuilder extends AndroidInjector.Factory<ItemOptionContainerFragment> {}
    }

}
