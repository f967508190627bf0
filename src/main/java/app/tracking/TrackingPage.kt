/*
 * Routes tracking actions to callback hooks. dispatch matches each TrackingAction type and calls
 * onSendData or onExposure, but only when the state's context is non-null, and for Exposure its
 * key data too. Subclasses supply the hooks from TrackingCallbacks.
 */
package app.tracking

import arch.state.EventHandler
import com.ebay.kr.mage.arch.data.DataMarker

abstract class TrackingPage : DataMarker, EventHandler, TrackingCallbacks {

    private var isPageVisibleToUser = true

    private var trackingOnceMap: HashMap<Int, HashSet<Int>> = hashMapOf()
    private val trackingGroupMap: HashMap<String, MutableList<Int>> = hashMapOf()


    override fun dispatch(eventType: EventHandler.EventType<*>) {
        when (eventType) {
            is TrackingAction.Click -> {
                if (eventType.state.context != null) {
                    onSendData()
                }
            }
            is TrackingAction.Exposure -> {
                // A plain Exposure needs both key data and context, while
                // ExposureWithoutExposureKey checks only the context.
                if (eventType.state.keyData != null && eventType.state.context != null) {
                    onExposure()
                }
            }
            is TrackingAction.ExposureWithoutExposureKey -> {
                if (eventType.state.context != null) {
                    onExposure()
                }
            }
            is TrackingAction.SendDataToUTAnalytics -> {
                // A UT send calls onSendData even when the context is null.
                onSendData()
            }
        }
    }
}
