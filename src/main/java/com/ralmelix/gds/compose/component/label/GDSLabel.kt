/*
 * Public entry point that turns a LabelData into the matching internal label composable, passing
 * the modifier through unchanged.
 */
package com.ralmelix.gds.compose.component.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralmelix.gds.compose.component.label.internal.ADLabel
import com.ralmelix.gds.compose.component.label.internal.BasicLabel
import com.ralmelix.gds.compose.component.label.internal.NudgingLabel

@Composable
fun GDSLabel(label: LabelData, modifier: Modifier = Modifier) {
    // Dispatches on the runtime subtype, and any LabelData not matched here draws nothing.
    when (label) {
        is LabelData.BasicLabelData -> BasicLabel(label, modifier)
        is LabelData.ADLabelData -> ADLabel(label, modifier)
        is LabelData.NudgingLabelData -> NudgingLabel(label, modifier)
        else -> Unit
    }
}
