/*
 * Declares an abstract class whose type and companion object both carry ClassTargetMarker.
 */
package app.recentview.factory

import markers.ClassTargetMarker as ClassMarker

@ClassMarker
abstract class StableMarker {
    @ClassMarker
    companion object
}
