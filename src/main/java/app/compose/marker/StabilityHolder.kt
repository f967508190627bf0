package app.compose.marker

import marker.ClassMarker

@ClassMarker
abstract class StabilityHolder {
    /**
     * Empty companion lets extension members be called on StabilityHolder itself.
     */
    companion object
}
