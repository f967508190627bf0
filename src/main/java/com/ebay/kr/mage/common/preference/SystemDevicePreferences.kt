/*
 * Stores and reads a system device id through a lazily created singleton that is bound to the
 * application context from AppEnvironment.
 */
package com.ebay.kr.mage.common.preference

import android.content.Context

import com.ebay.kr.mage.common.AppEnvironment

class SystemDevicePreferences(context: Context,
                              fileName: String = context.applicationInfo.className) : BasePreferences(context, fileName) {
    companion object {
        private const val PREF_KEY_SYSTEM_DEVICE_ID = "system.device.id"

        /**
         * Built on first access and uses the default preference file name.
         */
        internal val instance = lazy {
            SystemDevicePreferences(AppEnvironment.appContext)
        }
    }

    // Always reads from the shared singleton instance, not from this one
    fun getSystemDeviceId(default: String = DEFAULT_STRING) = instance.value.getString(PREF_KEY_SYSTEM_DEVICE_ID, default)
}
