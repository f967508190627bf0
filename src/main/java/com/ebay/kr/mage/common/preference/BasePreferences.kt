/*
 * Wraps one private SharedPreferences file with typed getters that fall back to a default and
 * setters that write through a single shared editor. The file name defaults to the application
 * class name. Getters read straight from the preferences, while each setter stages one value and
 * calls apply(), so the change is visible in memory at once and reaches disk asynchronously.
 * Objects are stored as Gson JSON strings.
 */
package com.ebay.kr.mage.common.preference

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

open class BasePreferences(context: Context,
                           private val fileName: String = context.applicationInfo.className) {
    companion object {
        const val DEFAULT_BOOLEAN = false
        const val DEFAULT_LONG = 0L
        const val DEFAULT_INT = 0
        const val DEFAULT_FLOAT = 0f
        const val DEFAULT_STRING = ""
    }

    /**
     * Nullable, so every getter returns its default and every setter does nothing when it is null.
     */
    private var prefs: SharedPreferences? = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    /**
     * Created once and reused by all setters, and each setter's apply() commits whatever it has
     * pending.
     */
    private var editor: SharedPreferences.Editor? = prefs?.edit()

    fun getBoolean(key: String, defValue: Boolean = DEFAULT_BOOLEAN): Boolean {
        return prefs?.getBoolean(key, defValue) ?: defValue
    }

    fun getFloat(key: String, defValue: Float = DEFAULT_FLOAT): Float {
        return prefs?.getFloat(key, defValue) ?: defValue
    }

    fun getInt(key: String, defValue: Int = DEFAULT_INT): Int {
        return prefs?.getInt(key, defValue) ?: defValue
    }

    fun getLong(key: String, defValue: Long = DEFAULT_LONG): Long {
        return prefs?.getLong(key, defValue) ?: defValue
    }

    fun getString(key: String, defValue: String = DEFAULT_STRING): String {
        return prefs?.getString(key, defValue) ?: defValue
    }

    fun setUpdateSkipSeq(versionCode: Int) {
        editor?.apply {
            putInt("app.update.skip.seq", versionCode)
            apply()
        }
    }

    fun setUpdateSkipDate(skipDate: Long) {
        editor?.apply {
            putLong("app.update.skip.date", skipDate)
            apply()
        }
    }

    fun setObject(obj: Any?, key: String) {
        val gson = Gson()
        // Gson turns a null obj into the text null, which is then stored as that string.
        val json = gson.toJson(obj)
        editor?.apply {
            putString(key, json)
            apply()
        }
    }

    fun setString(id: String, deviceId: String?) {
        editor?.apply {
            putString(id, deviceId)
            apply()
        }
    }

    fun setGoogleAdoptOut(flag: Boolean) {
        editor?.apply {
            putBoolean("user.google.adoptout", flag)
            apply()
        }
    }

    fun remove(key: String?) {
        editor?.apply {
            remove(key)
            apply()
        }
    }
}
