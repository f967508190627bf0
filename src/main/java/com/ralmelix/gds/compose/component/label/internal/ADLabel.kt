/*
 * Draws a bordered label chip whose text is a string resource picked by label.language, not text
 * supplied by the caller. The text style and corner shape come from the resolved
 * GDSLabelStyleProvider. The language sets both the horizontal padding and the resource id. One
 * Text in gray500 sits inside a clipped, outlined box.
 */
package com.ralmelix.gds.compose.component.label.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.GdsResources.GDSLabelResources
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.component.label.LabelData
import gds.theme.GDSColors
import labelstyle.GDSLabelStyleProvider

@Composable
internal fun ADLabel(
    label: LabelData.ADLabelData,
    modifier: Modifier = Modifier,
) {
    // The provider is resolved on every composition. textStyle depends on the label. radius()
    // supplies the shape used for both clip and border, so the two outlines always match.
    val labelStyle = GDSDataFactoryImpl.resolveFactory(GDSLabelStyleProvider::class.java)
    val textData = labelStyle.textStyle(label)
    val cornerVal = labelStyle.radius()

    val horizontalPadding: Dp
    val stringRes: Int

    // Because this when over the enum is exhaustive, both vals are definitely assigned. A new
    // LabelLocale value will not compile until it gets a branch here.
    when (label.language) {
        LabelLocale.KOR -> {
            horizontalPadding = 4.dp
            stringRes = GDSLabelResources.gds_component_label_ad_kor
        }
        LabelLocale.ENG -> {
            horizontalPadding = 6.dp
            stringRes = GDSLabelResources.gds_component_label_ad_eng
        }
    }

    // Clipping comes before background, so the fill follows cornerVal. Padding comes last, so it
    // sits inside the 1dp gray300 border. For example, ENG text gets 6dp on each side and 2dp
    // above and below.
    Box(
        modifier = modifier
            .wrapContentSize()
            .clip(cornerVal)
            .border(
                border = BorderStroke(1.dp, GDSColors.gray300()),
                shape = cornerVal
            )
            .background(GDSColors.background())
            .padding(
                PaddingValues(
                    start = horizontalPadding,
                    top = 2.dp,
                    end = horizontalPadding,
                    bottom = 2.dp
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The color is forced to gray500 whatever color the provider's style carries.
        Text(
            text = stringResource(id = stringRes),
            style = textData.copy(color = GDSColors.gray500())
        )
    }
}
