/*
 * An empty abstract class with the marker annotation, plus a bare companion object.
 */
package app.di.fragment

import markers.ClassTargetMarker as ClassMarker
import androidx.compose.runtime.internal.StabilityInferred

@ClassMarker
@StabilityInferred(parameters = 1)
abstract class StateOwner {
    companion object
}
