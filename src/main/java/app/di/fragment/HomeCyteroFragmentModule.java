package app.di.fragment;

import dagger.Module;
import dagger.Subcomponent;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.cytero.fragment.HomeCyteroFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for HomeCyteroFragment.
 */
@Module
public abstract class HomeCyteroFragmentModule {

    /**
     * Injects HomeCyteroFragment members and is tagged with SessionScope.
     */
    @Subcomponent
    @SessionScope
    public interface HomeCyteroFragmentSubcomponent extends AndroidInjector<HomeCyteroFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @Subcomponent.Factory
        interface HomeCyteroFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeCyteroFragment> {}
    }
}
