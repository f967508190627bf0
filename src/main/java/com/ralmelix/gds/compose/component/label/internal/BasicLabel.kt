/*
 * Draws a label showing the caller's text inside a 4dp-rounded outline. The text and the outline
 * share one color, which defaults to blue500. basicLabelType picks a style from TextStyleProvider,
 * which is then recolored. That style reaches Text through ProvideTextStyle rather than Text's
 * style argument.
 */
package com.ralmelix.gds.compose.component.label.internal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.component.label.LabelData
import gds.theme.GDSColors
import gds.theme.TextStyleProvider

@Composable
internal fun BasicLabel(
    label: LabelData.BasicLabelData,
    modifier: Modifier = Modifier,
) {
    val textStyles = GDSDataFactoryImpl.resolveFactory(TextStyleProvider::class.java)
    // A null label.color falls back to blue500, and the result is used for both the border and the
    // text.
    val textColor = label.color ?: GDSColors.blue500()

    // Padding is applied after border and background, giving 4dp horizontal and 2dp vertical space
    // inside the outline.
    Row(
        modifier = modifier
            .wrapContentSize()
            .border(
                border = BorderStroke(1.dp, textColor),
                shape = RoundedCornerShape(4.dp)
            )
            .background(GDSColors.background())
            .padding(PaddingValues(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Detail12SR maps to labelStyle(false) and Caption10SR maps to buttonStyle(). Since the
        // when is exhaustive, any new LabelTextSize needs a branch here.
        val style = when (label.basicLabelType) {
            LabelTextSize.Detail12SR -> textStyles.labelStyle(false).copy(color = textColor)
            LabelTextSize.Caption10SR -> textStyles.buttonStyle().copy(color = textColor)
        }

        // Text has no style argument, so it takes this provided style, including its color.
        ProvideTextStyle(value = style) {
            Text(text = label.labelText)
        }
    }
}
