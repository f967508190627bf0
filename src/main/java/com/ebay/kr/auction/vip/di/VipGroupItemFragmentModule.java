/*
 * Declares a session-scoped Dagger subcomponent for injecting VipGroupItemFragment;
 * AndroidInjector builds it through the nested factory, one injector per fragment instance.
 */
package com.ebay.kr.auction.vip.di;

import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.vip.original.groupitem.VipGroupItemFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module
public abstract class VipGroupItemFragmentModule {

    @SessionScope
    @Subcomponent
    public interface VipGroupItemFragmentSubcomponent extends AndroidInjector<VipGroupItemFragment> {

        @Subcomponent.Factory
        public interface VipGroupItemFragmentSubcomponentBuilder extends AndroidInjector.Factory<VipGroupItemFragment> {
        }
    }
}
