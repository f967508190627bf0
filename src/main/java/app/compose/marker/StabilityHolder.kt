/*
 * Declares an abstract holder type annotated with ClassMarker, with an empty companion object.
 */
package app.compose.marker

import markers.ClassTargetMarker as ClassMarker

@ClassMarker
abstract class StabilityHolder {
    companion object
}
