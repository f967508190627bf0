/*
 * Declares the SessionScope subcomponent through which Dagger Android injects TourFragment's
 * members.
 */
package app.di.fragment;

import dagger.Module;
import dagger.Subcomponent;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.homeTour.fragment.TourFragment;

import dagger.android.AndroidInjector;

@Module
public abstract class TourFragmentModule {

    @Subcomponent
    @SessionScope
    public interface TourFragmentSubcomponent extends AndroidInjector<TourFragment> {
        /**
         * Takes the TourFragment being injected and creates its subcomponent.
         */
        @Subcomponent.Factory
        interface TourFragmentSubcomponentBuilder extends AndroidInjector.Factory<TourFragment> {}
    }
}
