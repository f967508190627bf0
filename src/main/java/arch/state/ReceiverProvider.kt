/*
 * Supplies a nullable event handler receiver and an empty nested marker class.
 */
package arch.state

interface ReceiverProvider {

    val receiver: EventHandler?

    class ProviderMarker
}
