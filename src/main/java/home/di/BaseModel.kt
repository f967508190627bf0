/*
 * Empty abstract base type tagged with ClassTargetMarker, with an empty companion.
 */
package home.di

import markers.ClassTargetMarker

@ClassTargetMarker
abstract class BaseModel {
    companion object { }
}
