package launcher

import app.tracking2.RequestParams
import app.tracking2.UTSTrackingDataV2
import com.ebay.kr.montelena.MontelenaException
import com.ebay.kr.montelena.MontelenaListener
import com.ebay.kr.montelena.MontelenaSdk
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImpressionSenderTest {

    @Test
    fun theCloneIconIsReportedUnderTheDefaultAliasWithTheEventIndex() {
        val impressions = mutableListOf<RequestParams>()
        MontelenaSdk.setListener(object : MontelenaListener {
            override fun onEvent(event: RequestParams) = Unit
            override fun onMessage(message: String) = Unit
            override fun onEventError(event: RequestParams, message: String?) { impressions += event }
            override fun onException(exception: MontelenaException) = Unit
        })

        ImpressionSender.sendImpressionV2IconChanged(UTSTrackingDataV2("icon", """{"from":"old","x":"1"}"""), LauncherAlias.DEFAULT_CLONE)
        ImpressionSender.sendImpressionV2IconChanged(UTSTrackingDataV2("icon"), LauncherAlias.XMAS)

        val value = impressions.single()["area_value"] as JsonObject
        assertEquals("default", value["from"].asString)
        assertEquals("1", value["x"].asString)
        assertEquals("20001828", value["pageid"].asString)
    }
}
