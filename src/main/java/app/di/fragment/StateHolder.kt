/*
 * An empty abstract base with the class marker and an unannotated companion object.
 */
package app.di.fragment

import markers.ClassTargetMarker as ClassMarker
import androidx.compose.runtime.internal.StabilityInferred

@ClassMarker
@StabilityInferred(parameters = 1)
abstract class StateHolder {
    companion object
}
