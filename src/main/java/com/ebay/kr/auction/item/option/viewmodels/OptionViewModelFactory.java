/*
 * Dagger factory that builds a new ItemOptionViewModel on each get() call. It reads the page path,
 * root item number, ad type and ad code from their providers at that moment, not at construction.
 */
package com.ebay.kr.auction.item.option.viewmodels;

import com.ebay.kr.auction.vip.di.VipActivityBoundFactory;
import com.ebay.kr.auction.vip.di.VipActivityScopedFactory;
import com.ebay.kr.auction.vip.di.VipActivityValueFactory;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OptionViewModelFactory implements Factory {
    private final Provider<Integer> adTypeProvider;
    private final Provider<String> adCodeProvider;
    private final Provider<String> pdsPagePathProvider;
    private final Provider<String> rootItemNoProvider;

    public OptionViewModelFactory(Provider<String> pdsPagePathProvider, VipActivityValueFactory rootItemNoProvider, VipActivityScopedFactory adTypeProvider, VipActivityBoundFactory adCodeProvider) {
        this.pdsPagePathProvider = pdsPagePathProvider;
        this.rootItemNoProvider = rootItemNoProvider;
        this.adTypeProvider = adTypeProvider;
        this.adCodeProvider = adCodeProvider;
    }

    @Override
    public Object get() {
        // Providers are read in the view model's constructor order: page path, root item number,
        // ad type, ad code. The ad type Integer is unboxed, so a null from that provider throws
        // NullPointerException here.
        return new ItemOptionViewModel(this.pdsPagePathProvider.get(), this.rootItemNoProvider.get(), this.adTypeProvider.get().intValue(), this.adCodeProvider.get());
    }
}
