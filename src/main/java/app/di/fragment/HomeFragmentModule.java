package app.di.fragment;

import app.inject.ClassMarker;
import app.inject.SubcomponentMarker;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.home.fragment.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for HomeFragment.
 */
@ClassMarker
public abstract class HomeFragmentModule {

    /**
     * Injects HomeFragment members and is tagged with SessionScope.
     */
    @SubcomponentMarker
    @SessionScope
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @SubcomponentMarker.BuilderMarker
        interface HomeFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeFragment> {}
    }
}
