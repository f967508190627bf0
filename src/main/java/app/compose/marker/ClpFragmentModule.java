/*
 * Declares a Dagger module with a nested session-scoped subcomponent and its factory interface,
 * which dagger.android uses to perform member injection into CLPFragment.
 */
package app.compose.marker;

import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.gnb.screen.fragment.CLPFragment;

@dagger.Module
public abstract class ClpFragmentModule {
    @dagger.Subcomponent
    @SessionScope
    public interface ClpFragmentSubcomponent extends dagger.android.AndroidInjector<CLPFragment> {

        @dagger.Subcomponent.Factory
        public interface ClpFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<CLPFragment> {
        }
    }
}
