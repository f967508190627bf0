package com.ebay.kr.auction.smiledelivery;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the screen's protected injector field from the DI graph (DaggerAppComponent), as the
 * members injectors of the other screens do.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class SmileDeliveryLPActivity_MembersInjector {
    @dagger.internal.InjectedFieldSignature("com.ebay.kr.auction.smiledelivery.SmileDeliveryLPActivity.androidInjector")
    public static void injectAndroidInjector(SmileDeliveryLPActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
