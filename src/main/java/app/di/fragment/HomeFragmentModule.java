/*
 * Declares the SessionScope subcomponent used to inject HomeFragment's dependencies through Dagger
 * Android.
 */
package app.di.fragment;

import dagger.Module;
import dagger.Subcomponent;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.home.fragment.HomeFragment;

import dagger.android.AndroidInjector;

@Module
public abstract class HomeFragmentModule {

    @Subcomponent
    @SessionScope
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        /**
         * Creates the subcomponent from the HomeFragment instance being injected.
         */
        @Subcomponent.Factory
        interface HomeFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeFragment> {}
    }
}
