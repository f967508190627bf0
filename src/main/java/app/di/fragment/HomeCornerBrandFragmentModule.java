package app.di.fragment;

import app.inject.ClassMarker;
import app.inject.SubcomponentMarker;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.fragment.HomeCornerBrandFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for HomeCornerBrandFragment.
 */
@ClassMarker
public abstract class HomeCornerBrandFragmentModule {

    /**
     * Injects HomeCornerBrandFragment members and is tagged with SessionScope.
     */
    @SubcomponentMarker
    @SessionScope
    public interface HomeCornerBrandFragmentSubcomponent extends AndroidInjector<HomeCornerBrandFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @SubcomponentMarker.BuilderMarker
        interface HomeCornerBrandFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeCornerBrandFragment> {}
    }
}
