/*
 * Supplies a DialogStyle as a single internal object, giving dialogs square corners and leaving
 * their height uncapped.
 */
package com.ralmelix.gds.compose.component.dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.dialog.data.DialogStyle

internal object DialogDataImpl : DialogStyle {
    override val isMaxHeightLimit = false // false 면 맥스 헤이트 제한 없음

    @Composable
    override fun radius(): RoundedCornerShape = RoundedCornerShape(0.dp)
}
