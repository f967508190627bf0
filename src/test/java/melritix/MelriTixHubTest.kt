package melritix

import androidx.lifecycle.Observer
import com.ebay.kr.mage.arch.event.Event
import melritix.MelriTixHub.MelriTix
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MelriTixHubTest {

    @Test
    fun logoutAlsoTellsTheRecentlyViewedListeners() {
        val heard = mutableListOf<MelriTix>()
        val observer = Observer<Event<MelriTix>> { heard += it.content }
        MelriTix.values().forEach { MelriTixHub.getEventMap()[it]!!.observeForever(observer) }
        heard.clear()

        MelriTixHub.send(MelriTix.IAC_LOGOUT_SUCCESS)
        MelriTixHub.send(MelriTix.IAC_MAIN_TAB_CHANGED)

        assertEquals(listOf(MelriTix.IAC_RECENT_VIEW_ITEM_CHANGED, MelriTix.IAC_LOGOUT_SUCCESS, MelriTix.IAC_MAIN_TAB_CHANGED), heard)
        MelriTix.values().forEach { MelriTixHub.getEventMap()[it]!!.removeObserver(observer) }
    }
}
