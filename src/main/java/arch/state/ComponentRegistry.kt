/*
 * Event handler that also exposes component handlers, keyed by tag class.
 */
package arch.state

interface ComponentRegistry : EventHandler {
    val components: Map<Class<out TypedTag<*>>, EventHandler>

    class RegistryMarker

    interface TypedTag<T> : EventHandler.EventType<T>
}
