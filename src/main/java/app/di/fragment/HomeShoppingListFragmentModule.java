/*
 * Declares the subcomponent that Dagger Android uses to inject HomeShoppingListFragment, with
 * SessionScope so scoped bindings are shared within one subcomponent.
 */
package app.di.fragment;

import dagger.Module;
import dagger.Subcomponent;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.fragment.HomeShoppingListFragment;

import dagger.android.AndroidInjector;

@Module
public abstract class HomeShoppingListFragmentModule {

    @Subcomponent
    @SessionScope
    public interface HomeShoppingListFragmentSubcomponent extends AndroidInjector<HomeShoppingListFragment> {
        /**
         * Receives the fragment being injected and returns its subcomponent.
         */
        @Subcomponent.Factory
        interface HomeShoppingListFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeShoppingListFragment> {}
    }
}
