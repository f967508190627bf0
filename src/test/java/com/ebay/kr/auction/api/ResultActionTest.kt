package com.ebay.kr.auction.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResultActionTest {

    private fun parse(json: String): PdsApiResult<String> =
        Gson().fromJson(json, object : TypeToken<PdsApiResult<String>>() {}.type)

    @Test
    fun resultActionParsesUpperAndLowerCamelKeys() {
        val upper = parse(
            """{"code":3000,"ResultAction":{"Action":"login","Message":"m","RedirectUrl":"u","ToastMessage":"t","AlertMessage":"a","Inapp":1}}"""
        ).resultAction!!
        val lower = parse(
            """{"code":3000,"resultAction":{"action":"login","message":"m","redirectUrl":"u","toastMessage":"t","alertMessage":"a","inapp":1}}"""
        ).resultAction!!

        assertEquals(upper, lower)
        assertEquals("login", lower.action)
        assertEquals("u", lower.redirectUrl)
        assertEquals("t", lower.toastMessage)
        assertEquals("a", lower.alertMessage)
        assertEquals(1, lower.inapp)
        assertNull(lower.redirectBody)
    }
}
