/*
 * Declares a session-scoped subcomponent that performs member injection on VipDetailFragment,
 * built through the nested Subcomponent.Factory for each fragment.
 */
package com.ebay.kr.auction.vip.di;

import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module
public abstract class VipDetailFragmentModule {

    @SessionScope
    @Subcomponent
    public interface VipDetailFragmentSubcomponent extends AndroidInjector<VipDetailFragment> {

        @Subcomponent.Factory
        public interface VipDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<VipDetailFragment> {
        }
    }
}
