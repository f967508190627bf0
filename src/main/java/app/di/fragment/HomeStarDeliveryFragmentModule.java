package app.di.fragment;

import app.inject.ClassMarker;
import app.inject.SubcomponentMarker;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.fragment.HomeStarDeliveryFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for HomeStarDeliveryFragment.
 */
@ClassMarker
public abstract class HomeStarDeliveryFragmentModule {

    /**
     * Injects HomeStarDeliveryFragment members and is tagged with SessionScope.
     */
    @SubcomponentMarker
    @SessionScope
    public interface HomeStarDeliveryFragmentSubcomponent extends AndroidInjector<HomeStarDeliveryFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @SubcomponentMarker.BuilderMarker
        interface HomeStarDeliveryFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeStarDeliveryFragment> {}
    }
}
