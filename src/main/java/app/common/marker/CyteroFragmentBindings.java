package app.common.marker;

import annotation.BitmapLoader;
import annotation.ClassMarker;

import com.ebay.kr.auction.cytero.AuctionCyteroFragment;

import dagger.android.AndroidInjector;

@ClassMarker
public abstract class CyteroFragmentBindings {

    @BitmapLoader
    public interface CyteroFragmentSubcomponent extends AndroidInjector<AuctionCyteroFragment> {

        /**
         * Factory that dagger-android calls to create the subcomponent that injects a given
         * AuctionCyteroFragment instance.
         */
        @BitmapLoader.GDSButtonSize
        public interface Builder extends AndroidInjector.Factory<AuctionCyteroFragment> {
        }
    }
}
