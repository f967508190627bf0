/*
 * Declares hooks for page show and hide, exposure and data sending; TrackingPage.dispatch calls
 * onExposure and onSendData.
 */
package app.tracking

interface TrackingCallbacks {
    fun onPageShown()

    fun onPageHidden()

    fun onExposure()

    fun onSendData()
}
