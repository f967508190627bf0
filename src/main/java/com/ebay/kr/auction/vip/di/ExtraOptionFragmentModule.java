/*
 * Declares a Dagger Android subcomponent that performs member injection into ExtraOptionFragment,
 * scoped by SessionScope.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.item.option.ExtraOptionFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

import app.viewmodel.provider.SessionScope;

@Module
public abstract class ExtraOptionFragmentModule {
    @Subcomponent
    @SessionScope
    public interface ExtraOptionFragmentSubcomponent extends AndroidInjector<ExtraOptionFragment> {
        /**
         * Dagger uses this factory to create one subcomponent for each fragment instance it
         * injects.
         */
        @Subcomponent.Factory
        public interface ExtraOptionFragmentSubcomponentBuilder extends AndroidInjector.Factory<ExtraOptionFragment> {}
    }

}
