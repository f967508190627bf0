package com.ebay.kr.montelena

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.tracking2.RequestParams
import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.MontelenaConstants.ImpressionType
import com.ebay.kr.montelena.MontelenaConstants.ViewTags
import com.ebay.kr.montelena.util.AreaCodeValue
import com.ebay.kr.montelena.util.OriginValue
import com.ebay.kr.montelena.util.sendImpressionV2Tracking
import com.ebay.kr.montelena.util.sendTracking
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MontelenaTrackingTest {

    private val events = mutableListOf<RequestParams>()
    private val impressions = mutableListOf<Pair<RequestParams, String?>>()
    private val failures = mutableListOf<MontelenaException>()

    private val page = FrameLayout(RuntimeEnvironment.getApplication()).apply { setTag(ViewTags.VIEW_TAG_PAGE_ID, "PageA") }
    private val button = Button(RuntimeEnvironment.getApplication()).also { page.addView(it) }

    @Before
    fun listen() {
        MontelenaSdk.setListener(object : MontelenaListener {
            override fun onEvent(event: RequestParams) { events += event }
            override fun onMessage(message: String) = Unit
            override fun onEventError(event: RequestParams, message: String?) { impressions += event to message }
            override fun onException(exception: MontelenaException) { failures += exception }
        })
    }

    private fun url(path: String) = MontelenaConfig.appDomain + "/" + path

    @Test
    fun clickOnATrackedViewRunsItsListenerThenSendsTheAreaUnderThePage() {
        var clicked = 0
        var area = "area1"
        button.tracked {
            uniqueName = object : UniqueNameBuilder { override fun build() = area }
            origin = object : AnyBuilder { override fun build() = """{"item":"A1"}""" }
            dataProvider(object : AnyBuilder { override fun build() = "x=1" })
            setOnClickListener { clicked++ }
        }
        area = "area2"

        button.performClick()

        assertEquals(1, clicked)
        val event = events.single()
        assertEquals("click", event["type"])
        assertEquals(url("PageA/area2"), event["url"])
        val value = event["area_value"] as Map<*, *>
        assertEquals("A1", (value["origin"] as JsonObject)["item"].asString)
        assertEquals("x=1", value["extra"])
    }

    @Test
    fun utsDataWithAnAreaCodeReplacesTheUniqueNameAndWithoutOneFallsBack() {
        var uts = UtsTrackingData(areaCode = "200001", origin = """{"k":1}""", extra = "e")
        val tracker = trackClickNow(button) {
            uniqueName = AreaCodeValue("plain")
            utsBuilder = UtsPayloadSupplier { uts }
        }
        uts = UtsTrackingData(areaCode = null, origin = """{"k":2}""")
        tracker.trackClick()

        assertEquals(listOf(url("PageA/200001"), url("PageA/plain")), events.map { it["url"] })
        assertEquals("e", (events[0]["area_value"] as Map<*, *>)["extra"])
        assertTrue((events[1]["area_value"] as Map<*, *>).isEmpty())
    }

    @Test
    fun aTrackerWithoutAUniqueNameReportsTheFailureAndSendsNothing() {
        trackClickNow(button) { origin = OriginValue("{}") }
        trackImpressionNow(button) {}

        assertTrue(events.isEmpty())
        assertEquals(listOf("trackClick failed", "trackImpression failed"), failures.map { it.message })
    }

    @Test
    fun impressionV2SendsOnlyWithAnOriginObjectAndCarriesPageIdAndApiKey() {
        button.sendImpressionV2Tracking("key1", areaCode = "area9", impressionType = ImpressionType.IMP_VI)
        button.sendImpressionV2Tracking(
            "key1", pageId = "p7", areaCode = "area9", originMap = hashMapOf("item" to "B2"),
            impressionType = ImpressionType.IMP_VI
        )

        val (event, apiKey) = impressions.single()
        assertEquals("key1", apiKey)
        assertEquals("IMP_VI", event["type"])
        assertEquals("area9", event["areacode"])
        assertEquals("PageA", event["ref"])
        val value = event["area_value"] as JsonObject
        assertEquals("B2", value["item"].asString)
        assertEquals("p7", value["pageid"].asString)
    }

    @Test
    fun aClickWithoutAnOriginMapSendsNoOrigin() {
        button.sendTracking(areaCode = "area3", extra = "e")

        val value = events.single()["area_value"] as Map<*, *>
        assertEquals("e", value["extra"])
        assertFalse(value.containsKey("origin"))
    }

    class Shown : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    class Gated : Fragment(), ImpressionGate {
        override val isTrackable = false
        override val params: HashMap<String, Any>? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun aFragmentIsExposedOnceWhenItBecomesVisibleUnlessItsGateSaysNo() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Shown()).add(android.R.id.content, Gated()).commitNow()
        controller.pause().resume()

        val exposed = events.filter { it["type"] == "pageView" }.map { it["url"] }
        assertEquals(listOf(url(FragmentActivity::class.java.name), url(Shown::class.java.name)), exposed)
    }
}
