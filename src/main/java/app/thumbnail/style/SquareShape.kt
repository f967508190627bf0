/*
 * A ShapeProvider whose shape has zero corner radius, giving sharp square corners.
 */
package app.thumbnail.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object SquareShape : ShapeProvider {
    override val shape: RoundedCornerShape
        get() = RoundedCornerShape(0.dp)
}
