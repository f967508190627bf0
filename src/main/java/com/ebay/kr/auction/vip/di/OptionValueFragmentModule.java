/*
 * Declares a Dagger Android subcomponent that injects OptionValueFragment, scoped by SessionScope.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.item.option.OptionValueFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

import app.viewmodel.provider.SessionScope;

@Module
public abstract class OptionValueFragmentModule {
    @Subcomponent
    @SessionScope
    public interface OptionValueFragmentSubcomponent extends AndroidInjector<OptionValueFragment> {
        /**
         * Factory Dagger calls to create one subcomponent for each OptionValueFragment it injects.
         */
        @Subcomponent.Factory
        public interface OptionValueFragmentSubcomponentBuilder extends AndroidInjector.Factory<OptionValueFragment> {}
    }

}
