package event

import com.ebay.kr.mage.arch.event.EventBus

/**
 * The app-wide events of the mart one-day promotion page; the value an event carries rides on its
 * type.
 */
object AppEventBus {
    enum class EventType {
        IAC_LOGIN_SUCCESS,
        IAC_MART_CHANGE;

        var obj: Any? = null
    }

    private val bus = EventBus<EventType>()

    fun source(): EventBus<EventType> = bus

    fun post(type: EventType) {
        bus.post(type)
    }
}
