package app.recentview.factory

import annotations.ClassMarker

@ClassMarker
abstract class StableMarker {
    /**
     * The companion is annotated too, so both carry the marker.
     */
    @ClassMarker
    companion object
}
