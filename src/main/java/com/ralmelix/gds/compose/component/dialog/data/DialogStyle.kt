package com.ralmelix.gds.compose.component.dialog.data

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

/**
 * [Dialog]의 스타일을 제공합니다.
 *
 * 본 인터페이스를 구현하여 커스텀 스타일을 생성할 수 있습니다.
 */
interface DialogStyle {
    /**
     * 다이얼로그의 모양을 결정합니다.
     */
    @Composable
    fun radius(): RoundedCornerShape


    /**
     * 다이얼로그 높이를 제한하는지 여부입니다.
     */
    val isMaxHeightLimit: Boolean
}
