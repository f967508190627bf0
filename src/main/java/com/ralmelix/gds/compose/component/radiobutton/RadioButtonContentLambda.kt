/*
 * Draws a radio button with Compose: a 20dp circle filled with a background color, a 2dp ring, and
 * a filled dot that animates in when selected, plus an optional text label on the right. Each time
 * it is invoked, it resolves a RadioButtonStyle through GDSDataFactoryImpl, and the color spec
 * picks that style's color set. The radio, background and text colors are read as state from that
 * set, keyed on enabled and selected. Callers build the object with its state and then invoke it
 * inside a composable scope.
 */
package com.ralmelix.gds.compose.component.radiobutton

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.radiobutton.RadioButtonColorSpec
import app.radiobutton.RadioButtonStyle
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl

/**
 * All inputs are fixed when the object is built, so a state change needs a new instance. A null
 * onClick leaves the control non-interactive, with no selectable semantics or ripple.
 */
internal class RadioButtonContentLambda(
    private val selected: Boolean,
    private val type: RadioButtonColorSpec,
    private val modifier: Modifier = Modifier,
    private val onClick: (() -> Unit)? = null,
    private val enabled: Boolean = true,
    private val interactionSource: MutableInteractionSource? = null,
    private val label: String? = null
) {

    @Composable
    operator fun invoke() {
        val style: RadioButtonStyle = GDSDataFactoryImpl.resolveFactory(RadioButtonStyle::class.java)
        val colors = style.resolveColors(type)
        val radioColor by colors.radioColor(enabled, selected)
        val backgroundColor by colors.backgroundColor(enabled, selected)
        val textStyle = style.getTextStyle()
        val textColor by colors.textColor(enabled)

        // When the caller passes no interaction source, a remembered one is used so the ripple's
        // press state survives recomposition.
        val mutableInteractionSource = interactionSource ?: remember { MutableInteractionSource() }

        val dotSize = 12.dp
        val rippleSize = 40.dp
        val buttonSize = 20.dp
        val radioStrokeWidth = 2.dp

        // When selected, the dot radius animates over 100 ms from 0 to 6dp, and back to 0 when
        // deselected.
        val dotRadius by animateDpAsState(
            targetValue = if (selected) dotSize / 2 else 0.dp,
            animationSpec = tween(durationMillis = 100)
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            // wrapContentSize centres the canvas if the caller's modifier forces a larger size,
            // and requiredSize keeps it at exactly 20dp regardless of constraints.
            Canvas(modifier = modifier
                .then(
                    if (onClick != null) {
                        // The unbounded 20dp-radius ripple reaches past the 10dp-radius button,
                        // giving a 40dp touch glow.
                        Modifier.selectable(
                            selected = selected,
                            interactionSource = mutableInteractionSource,
                            indication = ripple(bounded = false, radius = rippleSize / 2),
                            enabled = enabled,
                            role = Role.RadioButton,
                            onClick = onClick
                        )
                    } else {
                        Modifier
                    })
                .wrapContentSize(Alignment.Center)
                .requiredSize(buttonSize)
                .background(backgroundColor, CircleShape)) {

                val strokeWidth = radioStrokeWidth.toPx()
                // A stroke is centred on its path, so the ring is inset by half its width: 10dp −
                // 1dp gives a 9dp radius, and the outer edge lands exactly on the 10dp bound.
                val drawOffset = (strokeWidth / 2)
                drawCircle(
                    radius = (buttonSize / 2).toPx() - drawOffset,
                    color = radioColor,
                    style = Stroke(width = strokeWidth)
                )

                // At full size the dot is drawn with a radius of 6dp − 1dp = 5dp.
                if (dotRadius > 0.dp) {
                    drawCircle(
                        radius = dotRadius.toPx() - drawOffset,
                        color = radioColor,
                        style = Fill
                    )
                }
            }

            // The 8dp spacer is added only with a label, so an unlabelled button has no trailing
            // gap.
            if (label != null) {
                Spacer(Modifier.width(8.dp))
                Text(text = label, color = textColor, style = textStyle)
            }
        }
    }
}
