/*
 * Defines a sealed set of three tracking events, each carrying ATSData as its typed state.
 */
package ads.tracking

import arch.state.ComponentRegistry

sealed interface TrackingEvent<T : Any?> : ComponentRegistry.TypedTag<T> {
    data class SendClickTracking(override val state: ATSData) : TrackingEvent<ATSData>
    data class SendRenderingImpTracking(override val state: ATSData) : TrackingEvent<ATSData>
    data class SendViewableImpTracking(override val state: ATSData) : TrackingEvent<ATSData>
}
