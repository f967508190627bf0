package app.di.fragment;

import app.inject.ClassMarker;
import app.inject.SubcomponentMarker;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.fragment.HomeShoppingListFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for HomeShoppingListFragment.
 */
@ClassMarker
public abstract class HomeShoppingListFragmentModule {

    /**
     * Injects HomeShoppingListFragment members and is tagged with SessionScope.
     */
    @SubcomponentMarker
    @SessionScope
    public interface HomeShoppingListFragmentSubcomponent extends AndroidInjector<HomeShoppingListFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @SubcomponentMarker.BuilderMarker
        interface HomeShoppingListFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeShoppingListFragment> {}
    }
}
