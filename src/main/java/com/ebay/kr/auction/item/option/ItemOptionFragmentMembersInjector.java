/*
 * Populates an ItemOptionFragment's injected fields from six providers: the Android injector, view
 * model, detail view model, ad type, ad code and smile delivery flag. injectMembers sets the
 * injector and view model through base helper methods and assigns the other fields directly. The
 * static inject methods each write a single named field.
 */
package com.ebay.kr.auction.item.option;

import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;
import com.ebay.kr.mage.arch.FragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ItemOptionFragmentMembersInjector implements dagger.MembersInjector<ItemOptionFragment> {
    private Provider<String> adCodeProvider;
    private Provider<Integer> adTypeProvider;
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<DetailViewModel> detailViewModelProvider;
    private Provider<Boolean> initSmileDeliveryProvider;
    private Provider<ItemOptionViewModel> viewModelProvider;

    public ItemOptionFragmentMembersInjector(Provider<String> adCodeProvider, Provider<Integer> adTypeProvider,
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DetailViewModel> detailViewModelProvider,
            Provider<Boolean> initSmileDeliveryProvider, Provider<ItemOptionViewModel> viewModelProvider) {
        this.adCodeProvider = adCodeProvider;
        this.adTypeProvider = adTypeProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.detailViewModelProvider = detailViewModelProvider;
        this.initSmileDeliveryProvider = initSmileDeliveryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Writes the named adCode value straight into the fragment without using a provider.
     */
    @Named("adCode")
    @dagger.internal.InjectedFieldSignature("com.ebay.kr.auction.item.option.ItemOptionFragment.adCode")
    public static void injectAdCode(ItemOptionFragment fragment, String adCode) {
        fragment.adCode = adCode;
    }

    @Named("adType")
    @dagger.internal.InjectedFieldSignature("com.ebay.kr.auction.item.option.ItemOptionFragment.adType")
    public static void injectAdType(ItemOptionFragment fragment, int adType) {
        fragment.adType = adType;
    }

    /**
     * Unlike the other two static helpers, this one takes no value and always stores false in
     * initSmileDelivery.
     */
    @Named("initSmileDelivery")
    @dagger.internal.InjectedFieldSignature("com.ebay.kr.auction.item.option.ItemOptionFragment.initSmileDelivery")
    public static void injectInitSmileDelivery(ItemOptionFragment fragment) {
        fragment.initSmileDelivery = false;
    }

    public void injectMembers(ItemOptionFragment fragment) {
        // The injector and view model are set through helper methods of the base fragment
        // injectors, before the fragment's own fields are assigned.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjectorProvider.get());
        FragmentMembersInjector.injectViewModel(fragment, viewModelProvider.get());
        fragment.detailViewModel = detailViewModelProvider.get();
        // adType and initSmileDelivery are unboxed with intValue and booleanValue, so a provider
        // returning null would throw a NullPointerException here.
        fragment.adType = adTypeProvider.get().intValue();
        fragment.adCode = adCodeProvider.get();
        fragment.initSmileDelivery = initSmileDeliveryProvider.get().booleanValue();
    }
}
