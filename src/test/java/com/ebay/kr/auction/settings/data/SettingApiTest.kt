package com.ebay.kr.auction.settings.data

import backend.BackendServer
import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.base.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.settings.PushAgree
import payment.settings.RequestParam

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SettingApiTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(0).start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun turningAnAgreementOverIsStoredAndMarkedAsChanged() = runBlocking {
        val api = apiService<StargateApiResult<*>, SettingApi> {
            baseUrl = server.url() + "/"
            config.responseParser = { it.data ?: Unit }
        }
        fun param(agree: List<PushAgree>? = null) = RequestParam("push-token", true, "carrier", "model", agree)
        fun adPush(list: List<PushAgree>) = list.first { it.type == PushAgree.AgreeType.AP }

        val before = adPush(api.getReceiveAgree(param()).agreeList).agreeYn
        val wanted = if (before == "Y") "N" else "Y"

        val changed = adPush(api.setReceiveAgree(param(listOf(PushAgree(PushAgree.AgreeType.AP, wanted)))).agreeList)
        assertEquals(wanted, changed.agreeYn)
        assertEquals(true, changed.isChangeAgreement)
        assertEquals(wanted, adPush(api.getReceiveAgree(param()).agreeList).agreeYn)
    }
}
