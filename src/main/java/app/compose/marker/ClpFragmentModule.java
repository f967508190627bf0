package app.compose.marker;

import inject.ClassMarker;
import inject.BitmapLoader;

import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.gnb.screen.fragment.CLPFragment;

@ClassMarker
public abstract class ClpFragmentModule {
    @BitmapLoader
    @SessionScope
    public interface ClpFragmentSubcomponent extends dagger.android.d<CLPFragment> {

        @BitmapLoader.GDSButtonSize
        public interface ClpFragmentSubcomponentBuilder extends dagger.android.d.b<CLPFragment> {
        }
    }
}
