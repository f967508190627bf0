/*
 * Declares the Dagger Android subcomponent that performs member injection into
 * DepartmentStoreFragment.
 */
package app.di.fragment;

import dagger.Module;
import dagger.Subcomponent;
import app.viewmodel.provider.SessionScope;

import com.ebay.kr.auction.main.departmentstore.fragment.DepartmentStoreFragment;

import dagger.android.AndroidInjector;

@Module
public abstract class DepartmentStoreFragmentModule {

    /**
     * SessionScope ties any scoped binding inside to one subcomponent instance.
     */
    @Subcomponent
    @SessionScope
    public interface DepartmentStoreFragmentSubcomponent extends AndroidInjector<DepartmentStoreFragment> {
        /**
         * Dagger Android calls this factory with the fragment instance to build its subcomponent.
         */
        @Subcomponent.Factory
        interface DepartmentStoreFragmentSubcomponentBuilder extends AndroidInjector.Factory<DepartmentStoreFragment> {}
    }
}
