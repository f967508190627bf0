/*
 * Adds a screen name, a page name and an optional link event to the tracking state.
 */
package app.model

import tracking.SuggestLink

interface TrackingEvent : TrackingState {

    val screenName: String

    val pageName: String

    val event: SuggestLink?

}
