/*
 * Supplies the AD label's look to GDSLabelStyleProvider callers: square corners and a text style
 * picked by the label's language.
 */
package com.ralmelix.gds.compose.component.label

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.ralmelix.gds.compose.component.label.internal.LabelLocale
import labelstyle.GDSLabelStyleProvider
import theme.LabelTypography

object ADLabelDataImpl : GDSLabelStyleProvider {

    @Composable
    override fun radius(): RoundedCornerShape {
        // A 0dp radius gives the AD label sharp, unrounded corners.
        return RoundedCornerShape(0.dp)
    }

    @Composable
    override fun textStyle(data: LabelData.ADLabelData): TextStyle {
        // This when has no else branch, so it must list every LabelLocale value, and a new locale
        // will not compile until it gets a branch here.
        return when (data.language) {
            LabelLocale.KOR -> LabelTypography.textStyle()
            LabelLocale.ENG -> LabelTypography.englishTextStyle(false)
        }
    }
}
