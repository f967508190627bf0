/*
 * Declares the Dagger Android injector subcomponent for HomeStarDeliveryFragment.
 */
package app.di.fragment;

import dagger.Module;
import dagger.Subcomponent;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.fragment.HomeStarDeliveryFragment;

import dagger.android.AndroidInjector;

@Module
public abstract class HomeStarDeliveryFragmentModule {

    /**
     * Carries SessionScope, so a scoped binding resolved inside it is created once per
     * subcomponent instance.
     */
    @Subcomponent
    @SessionScope
    public interface HomeStarDeliveryFragmentSubcomponent extends AndroidInjector<HomeStarDeliveryFragment> {
        /**
         * Takes the fragment being injected and builds its subcomponent.
         */
        @Subcomponent.Factory
        interface HomeStarDeliveryFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeStarDeliveryFragment> {}
    }
}
