/*
 * Fills a CLPActivity's viewModel and androidInjector fields from two Dagger providers captured at
 * construction. injectMembers assigns the fields directly, so they must stay visible to this
 * package.
 */
package com.ebay.kr.auction.gnb.screen.activity;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CLPActivity_MembersInjector implements MembersInjector<CLPActivity> {
    /**
     * The providers are stored unresolved, so each injectMembers call queries them again and
     * returns whatever their bindings supply.
     */
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<CategoryChangeViewModel> viewModelProvider;

    public CLPActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CategoryChangeViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Unlike the cytero injectors, the view model is assigned before androidInjector; each
     * provider is called once per injection.
     */
    public void injectMembers(CLPActivity cLPActivity) {
        cLPActivity.viewModel = this.viewModelProvider.get();
        cLPActivity.androidInjector = this.androidInjectorProvider.get();
    }
}
