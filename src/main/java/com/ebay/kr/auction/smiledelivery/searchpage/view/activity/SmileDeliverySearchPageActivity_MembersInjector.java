package com.ebay.kr.auction.smiledelivery.searchpage.view.activity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the screen's protected injector field from the DI graph (DaggerAppComponent), as the
 * members injectors of the other screens do.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class SmileDeliverySearchPageActivity_MembersInjector {
    @dagger.internal.InjectedFieldSignature("com.ebay.kr.auction.smiledelivery.searchpage.view.activity.SmileDeliverySearchPageActivity.androidInjector")
    public static void injectAndroidInjector(SmileDeliverySearchPageActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
