/*
 * Declares an empty abstract class that has only a companion object and carries a class marker and
 * Compose stability metadata.
 */
package app.ixroria.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import markers.ClassTargetMarker as ClassMarker

@ClassMarker
@StabilityInferred(parameters = 1)
abstract class StableMarker {
    companion object
}
