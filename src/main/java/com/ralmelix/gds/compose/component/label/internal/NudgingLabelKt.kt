/*
 * Draws a content-sized label box whose look comes entirely from one LabelData.NudgingLabelData:
 * an optional 1dp border and a brush or solid background, both with 4dp rounded corners, then the
 * data's padding, with the data's content placed at the top start.
 */
package com.ralmelix.gds.compose.component.label.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.label.LabelData

@Composable
fun NudgingLabel(
    labelData: LabelData.NudgingLabelData,
    modifier: Modifier = Modifier
) {
    // The local copy below is null-checked again so the compiler can smart-cast it to a non-null
    // Color inside the border branch.
    val calculateBorder = labelData.borderColor != null
    val borderColor = labelData.borderColor
    // Border and background are applied before padding, so both cover the padded area; a brush
    // takes precedence over backGroundColor, and with neither set the background is transparent.
    Box(
        modifier = modifier.wrapContentSize()
            .then(
                if (calculateBorder && borderColor != null) {
                    Modifier.border(
                        width = 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(4.dp)
                    )
                } else {
                    Modifier
                }
            ).then(
                labelData.backGroundBrush?.let { brush ->
                    Modifier
                        .background(
                            brush = brush,
                            shape = RoundedCornerShape(4.dp)
                        )
                } ?: Modifier.background(
                    color = labelData.backGroundColor ?: Color.Transparent,
                    shape = RoundedCornerShape(4.dp)
                )
            ).padding(labelData.paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        labelData.content()
    }
}
