/*
 * An empty abstract base with the class marker and a bare companion object.
 */
package app.di.activity

import markers.ClassTargetMarker as ClassMarker
import androidx.compose.runtime.internal.StabilityInferred

@ClassMarker
@StabilityInferred(parameters = 1)
abstract class StableBase {
    companion object
}
