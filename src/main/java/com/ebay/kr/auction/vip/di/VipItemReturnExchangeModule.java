/*
 * Declares a Dagger Android subcomponent that injects VipItemReturnExchangeFragment, with
 * SessionScope bindings held for each subcomponent.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.vip.original.claim.ui.VipItemReturnExchangeFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

import app.viewmodel.provider.SessionScope;

@Module
public abstract class VipItemReturnExchangeModule {
    @Subcomponent
    @SessionScope
    public interface VipItemReturnExchangeSubcomponent extends AndroidInjector<VipItemReturnExchangeFragment> {

        /**
         * Factory Dagger calls to build the subcomponent for each return/exchange fragment before
         * injecting its members.
         */
        @Subcomponent.Factory
        public interface VipItemReturnExchangeSubcomponentBuilder extends AndroidInjector.Factory<VipItemReturnExchangeFragment> {
        }
    }
}
