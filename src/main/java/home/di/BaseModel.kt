package home.di

import marker.ClassMarker

@ClassMarker
abstract class BaseModel {
    /**
     * An empty companion lets extension functions be declared on BaseModel.Companion.
     */
    companion object { }
}
