/*
 * Holds one Gson, built lazily on first use, that names fields through CaseFieldNamingStrategy;
 * reified helpers parse JSON text or a JsonObject into T.
 */
package com.ebay.kr.mage.mason

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

object JsonMapper {
    val gson: Gson by lazy { GsonBuilder().setFieldNamingStrategy(CaseFieldNamingStrategy()).create() }
    inline fun <reified T : Any> fromJson(json: String?): T {
        return gson.fromJson(json, T::class.java)
    }

    inline fun <reified T : Any> fromJson(json: JsonObject): T {
        return gson.fromJson(json, T::class.java)
    }
}
