package com.ebay.kr.auction.item.option.viewmodels;

import com.ebay.kr.auction.vip.di.ProvideAdCodeFactory;
import com.ebay.kr.auction.vip.di.ProvideAdTypeFactory;
import com.ebay.kr.auction.vip.di.ProvideRootItemNoFactory;

import dagger.internal.Factory;
import dagger.internal.e;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

/**
 * Builds a new ItemOptionViewModel on each get() call, pulling fresh values from all four
 * providers.
 */
@e
@r_2
@s_2
public final class OptionViewModelFactory implements Factory {
    private final Provider<Integer> adTypeProvider;
    private final Provider<String> adCodeProvider;
    private final Provider<String> pdsPagePathProvider;
    private final Provider<String> rootItemNoProvider;

    /**
     * The typed factory parameters must themselves be Provider instances, since they are stored in
     * Provider<String> and Provider<Integer> fields.
     */
    public OptionViewModelFactory(Provider<String> pdsPagePathProvider, ProvideRootItemNoFactory rootItemNoProvider, ProvideAdTypeFactory adTypeProvider, ProvideAdCodeFactory adCodeProvider) {
        this.pdsPagePathProvider = pdsPagePathProvider;
        this.rootItemNoProvider = rootItemNoProvider;
        this.adTypeProvider = adTypeProvider;
        this.adCodeProvider = adCodeProvider;
    }

    @Override
    public Object get() {
        // The ad type is unboxed with intValue(), so a null from its provider throws
        // NullPointerException here.
        return new ItemOptionViewModel(this.pdsPagePathProvider.get(), this.rootItemNoProvider.get(), this.adTypeProvider.get().intValue(), this.adCodeProvider.get());
    }
}
