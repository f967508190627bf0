package ecoupondi;

import com.ebay.kr.auction.cytero.AuctionCyteroFragment;

import dagger.android.AndroidInjector;

public abstract class AuctionCyteroFragmentModule {

    /**
     * Injects an AuctionCyteroFragment inside its MyCyteroActivity's subcomponent.
     */
    public interface Subcomponent extends AndroidInjector<AuctionCyteroFragment> {
        interface Builder extends AndroidInjector.Factory<AuctionCyteroFragment> {
        }
    }
}
