/*
 * Dispatches app-wide login, tab and refresh events, keeping one LiveData stream per event kind
 * for observers. The pre-process hook adds tracking and cookie side effects for login and logout.
 */
package melritix

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.core.tracker.Tracker
import java.util.EnumMap

object MelriTixHub : EventDispatcher<MelriTixHub.MelriTix>() {

    /**
     * Enum constants are singletons, so a value set on obj is shared by every sender and observer.
     */
    enum class MelriTix(var obj: Any? = null) {
        IAC_AUTOLOGIN_SUCCESS,
        IAC_LOGIN_SUCCESS,
        IAC_LOGOUT_SUCCESS,
        IAC_REFRESH_LOGIN_STATE,
        IAC_ADULT_REFRESH,
        IAC_MY_AUCTION_INFO_UPDATE,
        IAC_RECENT_VIEW_ITEM_CHANGED,
        IAC_MAIN_TAB_CHANGED,
        IAC_CORNER_TAB_CHANGED,
        IAC_MAIN_TAB_FORCED_REFRESH,
        IAC_BEST_CHANGE
    }

    /**
     * Init fills one stream for each event kind, so each kind has a stream from construction on.
     */
    private val eventSeqMap = EnumMap<MelriTix, MutableLiveData<Event<MelriTix>>>(MelriTix::class.java)

    init {
        MelriTix.values().forEach {
            eventSeqMap[it] = MutableLiveData()
        }
    }

    override fun getEventMap(): EnumMap<MelriTix, MutableLiveData<Event<MelriTix>>> {
        return eventSeqMap
    }

    override fun sendEventPreProcess(e: MelriTix) {
        // Any enum other than MelriTix fails this cast with a ClassCastException.
        when (e as MelriTix) {
            MelriTix.IAC_LOGIN_SUCCESS -> {
                Tracker.getInstance().sendLogin()
            }
            // After writing cookies and flushing tracking, logout also sends the recent-view
            // change so its observers update.
            MelriTix.IAC_LOGOUT_SUCCESS -> {
                IacCookieManager.writePdsCookies()
                Tracker.getInstance().flush()
                send(MelriTix.IAC_RECENT_VIEW_ITEM_CHANGED)
            }
            else -> {}
        }
    }
}
