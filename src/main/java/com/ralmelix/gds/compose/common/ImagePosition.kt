/*
 * Chooses which side of the text ImageDisplay places its image on.
 */
package com.ralmelix.gds.compose.common

enum class ImagePosition {
    LEFT,
    RIGHT
}
