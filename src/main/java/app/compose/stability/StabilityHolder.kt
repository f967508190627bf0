package app.compose.stability

import markers.ClassTargetMarker as ClassMarker

/**
 * Compose 안정성(stability) 표시를 위한 마커 추상 클래스
 */
@ClassMarker
abstract class StabilityHolder {
    /**
     * Marked separately because an annotation on the class does not carry over to its companion
     * object.
     */
    @ClassMarker
    companion object
}
