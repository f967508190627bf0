/*
 * Marker-annotated abstract base; its companion object carries the same marker too.
 */
package app.common.marker

import markers.ClassTargetMarker as ClassMarker

/**
 * 마커용 추상 클래스
 */
@ClassMarker
abstract class StableBase {
    @ClassMarker
    companion object
}
