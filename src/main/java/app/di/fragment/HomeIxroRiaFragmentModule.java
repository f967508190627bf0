package app.di.fragment;

import app.inject.ClassMarker;
import app.inject.SubcomponentMarker;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.ixroria.fragment.HomeIxroRiaFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for HomeIxroRiaFragment.
 */
@ClassMarker
public abstract class HomeIxroRiaFragmentModule {

    /**
     * Injects HomeIxroRiaFragment members and is tagged with SessionScope.
     */
    @SubcomponentMarker
    @SessionScope
    public interface HomeIxroRiaFragmentSubcomponent extends AndroidInjector<HomeIxroRiaFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @SubcomponentMarker.BuilderMarker
        interface HomeIxroRiaFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeIxroRiaFragment> {}
    }
}
