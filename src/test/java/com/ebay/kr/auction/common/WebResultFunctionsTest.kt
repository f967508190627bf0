package com.ebay.kr.auction.common

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebResultFunctionsTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun loadUrlFunctionLoadsOnlyANonEmptyUrlIntoItsView() {
        val view = WebView(context)
        assertTrue(LoadUrlFunction(view).invoke("https://m.shop.example/vip?itemno=1"))
        assertEquals("https://m.shop.example/vip?itemno=1", shadowOf(view).lastLoadedUrl)

        assertFalse(LoadUrlFunction(view).invoke(""))
        assertFalse(LoadUrlFunction(view).invoke(42))
        assertFalse(LoadUrlFunction(null).invoke("https://m.shop.example/"))
    }

    @Test
    fun tokenPosterPostsTheEncodedStateAndTheTokenToTheFallback() {
        var postedTo: String? = null
        var body: String? = null
        val view = object : WebView(context) {
            override fun postUrl(url: String, postData: ByteArray) {
                postedTo = url
                body = String(postData)
            }
        }
        val uri = Uri.parse("auction://member?State=a%20b&x=1")

        WebViewTokenPoster(uri, view, "https://signin.shop.example/cb").invoke("tok")
        assertEquals("https://signin.shop.example/cb", postedTo)
        assertEquals("state=a+b&id_token=tok", body)

        WebViewTokenPoster(uri, null, "https://signin.shop.example/cb").invoke("other")
        assertEquals("state=a+b&id_token=tok", body)
    }
}
