/*
 * Handlers receive dispatched events, and each event carries a typed state value.
 */
package arch.state

interface EventHandler {
    fun dispatch(event: EventType<*>)

    interface EventType<T> {
        val state: T
    }
}
