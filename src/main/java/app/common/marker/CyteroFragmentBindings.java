package app.common.marker;

import dagger.Module;
import dagger.Subcomponent;

import com.ebay.kr.auction.cytero.AuctionCyteroFragment;

import dagger.android.AndroidInjector;

@Module
public abstract class CyteroFragmentBindings {

    @Subcomponent
    public interface CyteroFragmentSubcomponent extends AndroidInjector<AuctionCyteroFragment> {

        /**
         * Factory that dagger-android calls to create the subcomponent that injects a given
         * AuctionCyteroFragment instance.
         */
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<AuctionCyteroFragment> {
        }
    }
}
