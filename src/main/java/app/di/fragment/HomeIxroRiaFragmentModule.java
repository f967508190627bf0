package app.di.fragment;

import dagger.Module;
import dagger.Subcomponent;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.ixroria.fragment.HomeIxroRiaFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for HomeIxroRiaFragment.
 */
@Module
public abstract class HomeIxroRiaFragmentModule {

    /**
     * Injects HomeIxroRiaFragment members and is tagged with SessionScope.
     */
    @Subcomponent
    @SessionScope
    public interface HomeIxroRiaFragmentSubcomponent extends AndroidInjector<HomeIxroRiaFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @Subcomponent.Factory
        interface HomeIxroRiaFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeIxroRiaFragment> {}
    }
}
