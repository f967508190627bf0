package app.tracking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackingPageTest {

    private class Key : AKeyData {
        var tracked = 0
        override fun track() {
            tracked++
        }
    }

    private class Page : TrackingPage() {
        val calls = mutableListOf<String>()
        override fun onPageShown() { calls += "shown" }
        override fun onPageHidden() { calls += "hidden" }
        override fun onExposure() { calls += "exposure" }
        override fun onSendData() { calls += "send" }
    }

    private val aut = object : AutData {}

    @Test
    fun actionsWithoutTheirContextOrKeyAreDropped() {
        val context = RuntimeEnvironment.getApplication()
        val page = Page()

        page.dispatch(TrackingAction.Click(ATrackingState(null, null, aut)))
        page.dispatch(TrackingAction.Exposure(ATrackingState(context, null, aut)))
        page.dispatch(TrackingAction.SendDataToUTAnalytics(ATrackingState(null, null, aut)))
        page.dispatch(TrackingAction.Exposure(ATrackingState(context, Key(), aut)))
        page.dispatch(TrackingAction.Click(ATrackingState(context, null, aut)))
        page.dispatch(TrackingAction.ExposureWithoutExposureKey(ATrackingState(context, null, aut)))

        assertEquals(listOf("send", "exposure", "send", "exposure"), page.calls)
    }

    @Test
    fun exposureListTracksKeysAsTheyAreAdded() {
        val first = Key()
        val second = Key()
        val list = ExposureList<Any>()

        list.add(first)
        list.add("not a key")
        list.addAll(listOf(first, second))

        assertEquals(2, first.tracked)
        assertEquals(1, second.tracked)
        assertEquals(4, list.size)
    }
}
