/*
 * Declares a Dagger Android subcomponent that injects VipItemQnaFragment, scoped by SessionScope.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.vip.original.qna.ui.VipItemQnaFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

import app.viewmodel.provider.SessionScope;

@Module
public abstract class VipItemQnaModule {
    @Subcomponent
    @SessionScope
    public interface VipItemQnaFragmentSubcomponent extends AndroidInjector<VipItemQnaFragment> {
        /**
         * Factory Dagger calls to create one subcomponent for each VipItemQnaFragment it injects.
         */
        @Subcomponent.Factory
        public interface VipItemQnaFragmentSubcomponentBuilder extends AndroidInjector.Factory<VipItemQnaFragment> {}
    }
}
