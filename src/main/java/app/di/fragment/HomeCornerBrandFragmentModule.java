/*
 * Declares the Dagger Android subcomponent for HomeCornerBrandFragment; its factory receives the
 * fragment and the resulting injector fills the fragment's injected members.
 */
package app.di.fragment;

import dagger.Module;
import dagger.Subcomponent;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.fragment.HomeCornerBrandFragment;

import dagger.android.AndroidInjector;

@Module
public abstract class HomeCornerBrandFragmentModule {

    /**
     * SessionScope ties scoped bindings to each subcomponent instance.
     */
    @Subcomponent
    @SessionScope
    public interface HomeCornerBrandFragmentSubcomponent extends AndroidInjector<HomeCornerBrandFragment> {
        @Subcomponent.Factory
        interface HomeCornerBrandFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeCornerBrandFragment> {}
    }
}
