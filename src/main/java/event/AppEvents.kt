package event

import com.ebay.kr.mage.arch.event.EventBus

/**
 * The app-wide events of the mart one-day screens and the promotion page; the value an event carries rides on its type.
 */
object AppEvents {
    enum class EventType {
        IAC_LOGIN_SUCCESS,
        IAC_MART_CHANGE;

        var obj: Any? = null
    }

    private val bus = EventBus<EventType>()

    fun eventBus(): EventBus<EventType> = bus

    /** The same bus, under the name the promotion page reads it by. */
    fun source(): EventBus<EventType> = bus

    fun post(type: EventType) {
        bus.post(type)
    }
}
