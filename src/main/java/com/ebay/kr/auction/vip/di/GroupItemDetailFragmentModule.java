/*
 * Declares a session-scoped Dagger subcomponent that injects a GroupItemDetailFragment, with a
 * nested factory that AndroidInjector uses to create one injector for each fragment instance it
 * receives.
 */
package com.ebay.kr.auction.vip.di;

import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.vip.original.fragment.GroupItemDetailFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module
public abstract class GroupItemDetailFragmentModule {

    @SessionScope
    @Subcomponent
    public interface GroupItemDetailFragmentSubcomponent extends AndroidInjector<GroupItemDetailFragment> {

        @Subcomponent.Factory
        public interface GroupItemDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<GroupItemDetailFragment> {
        }
    }
}
