package app.di.fragment;

import app.inject.ClassMarker;
import app.inject.SubcomponentMarker;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.fragment.HomeAuctionBestFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for HomeAuctionBestFragment.
 */
@ClassMarker
public abstract class HomeAuctionBestFragmentModule {

    /**
     * Injects HomeAuctionBestFragment members and is tagged with SessionScope.
     */
    @SubcomponentMarker
    @SessionScope
    public interface HomeAuctionBestFragmentSubcomponent extends AndroidInjector<HomeAuctionBestFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @SubcomponentMarker.BuilderMarker
        interface HomeAuctionBestFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeAuctionBestFragment> {}
    }
}
