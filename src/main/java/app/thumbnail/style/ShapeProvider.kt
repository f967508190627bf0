/*
 * Contract for any style object that supplies one rounded-corner shape.
 */
package app.thumbnail.style

import androidx.compose.foundation.shape.RoundedCornerShape

interface ShapeProvider {
    val shape: RoundedCornerShape
}
