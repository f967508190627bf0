package app.di.fragment;

import app.inject.ClassMarker;
import app.inject.SubcomponentMarker;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.departmentstore.fragment.DepartmentStoreFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for DepartmentStoreFragment.
 */
@ClassMarker
public abstract class DepartmentStoreFragmentModule {

    /**
     * Injects DepartmentStoreFragment members and is tagged with SessionScope.
     */
    @SubcomponentMarker
    @SessionScope
    public interface DepartmentStoreFragmentSubcomponent extends AndroidInjector<DepartmentStoreFragment> {
        /**
         * Builds the injector from the fragment instance being injected.
         */
        @SubcomponentMarker.BuilderMarker
        interface DepartmentStoreFragmentSubcomponentBuilder extends AndroidInjector.Factory<DepartmentStoreFragment> {}
    }
}
