package app.di.fragment;

import app.inject.ClassMarker;
import app.inject.SubcomponentMarker;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.cytero.fragment.HomeCyteroFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for HomeCyteroFragment.
 */
@ClassMarker
public abstract class HomeCyteroFragmentModule {

    /**
     * Injects HomeCyteroFragment members and is tagged with SessionScope.
     */
    @SubcomponentMarker
    @SessionScope
    public interface HomeCyteroFragmentSubcomponent extends AndroidInjector<HomeCyteroFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @SubcomponentMarker.BuilderMarker
        interface HomeCyteroFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeCyteroFragment> {}
    }
}
