package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Composable

/**
 * 버튼 텍스트에 붙는 트레일링 타입.
 *
 * [Right]는 오른쪽 화살표 아이콘을 쓰는 타입.
 *
 * [Down]은 아래쪽 화살표 아이콘을 쓰는 타입.
 */
sealed interface ButtonTrailing {

    /**
     * Holds a composable instead of text. As a data class, its equality compares the lambda
     * instance.
     */
    data class Custom(
        val content: @Composable () -> Unit,
    ) : ButtonTrailing

    /**
     * 오른쪽 화살표 아이콘과 함께 쓰는 텍스트.
     */
    data class Right(val text: String) : ButtonTrailing

    /**
     * 아래쪽 화살표 아이콘과 함께 쓰는 텍스트.
     */
    data class Down(val text: String) : ButtonTrailing

    /**
     * underline text 입력에 사용.
     */
    data class UnderLine(val text: String) : ButtonTrailing
}
