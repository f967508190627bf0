/*
 * Declares the subcomponent through which Dagger Android injects HomeAuctionBestFragment's
 * members.
 */
package app.di.fragment;

import dagger.Module;
import dagger.Subcomponent;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.fragment.HomeAuctionBestFragment;

import dagger.android.AndroidInjector;

@Module
public abstract class HomeAuctionBestFragmentModule {

    /**
     * SessionScope bindings installed here are created once per subcomponent instance and reused
     * within it.
     */
    @Subcomponent
    @SessionScope
    public interface HomeAuctionBestFragmentSubcomponent extends AndroidInjector<HomeAuctionBestFragment> {
        @Subcomponent.Factory
        interface HomeAuctionBestFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeAuctionBestFragment> {}
    }
}
