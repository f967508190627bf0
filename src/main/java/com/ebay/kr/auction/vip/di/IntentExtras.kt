package com.ebay.kr.auction.vip.di

import com.ebay.kr.auction.vip.original.VipActivity
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic

/**
 * Dagger module that provides intent extras of [VipActivity] as dependencies.
 *
 * **Provided Dependencies:**
 * - `@Named("adCode") String?` - Advertisement code from intent
 * - `@Named("adType") Int` - Advertisement type from intent (default: 0)
 */
@Module
abstract class IntentExtras {

    @Module
    companion object {

        /**
         * Provides the advertisement code from intent extras.
         *
         * Extracts the "AD_CODE" key from the activity's intent extras bundle.
         *
         * **Null Safety:**
         * - Returns `null` if intent has no extras
         * - Returns `null` if "AD_CODE" key is not present
         *
         * @param activity The VipActivity instance providing access to intent extras
         * @return The ad code string, or null if not present in intent
         */
        @Provides
        @Named("adCode")
        @JvmStatic
        fun getAdCode(activity: VipActivity): String? =
            activity.intent.extras?.getString("AD_CODE")

        /**
         * Provides the advertisement type from intent extras.
         *
         * Extracts the "AD_TYPE" integer key from the activity's intent extras bundle.
         *
         * **Default Value:**
         * - Returns `0` if intent has no extras
         * - Returns `0` if "AD_TYPE" key is not present
         *
         * @param activity The VipActivity instance providing access to intent extras
         * @return The ad type integer, or 0 if not present in intent
         */
        @Provides
        @Named("adType")
        @JvmStatic
        fun getAdType(activity: VipActivity): Int =
            activity.intent.extras?.getInt("AD_TYPE") ?: 0

    }

}
