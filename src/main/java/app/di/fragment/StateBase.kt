/*
 * An empty abstract base; both the class and its companion carry the class marker.
 */
package app.di.fragment

import markers.ClassTargetMarker as ClassMarker
import androidx.compose.runtime.internal.StabilityInferred

@ClassMarker
@StabilityInferred(parameters = 1)
abstract class StateBase {
    @ClassMarker
    companion object
}
