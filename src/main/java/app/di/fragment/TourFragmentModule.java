package app.di.fragment;

import app.inject.ClassMarker;
import app.inject.SubcomponentMarker;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.homeTour.fragment.TourFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for TourFragment.
 */
@ClassMarker
public abstract class TourFragmentModule {

    /**
     * Injects TourFragment members and is tagged with SessionScope.
     */
    @SubcomponentMarker
    @SessionScope
    public interface TourFragmentSubcomponent extends AndroidInjector<TourFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @SubcomponentMarker.BuilderMarker
        interface TourFragmentSubcomponentBuilder extends AndroidInjector.Factory<TourFragment> {}
    }
}
