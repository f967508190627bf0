package com.ralmelix.gds.compose.component.dialog.data

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.button.style.ButtonSize
import app.button.style.DefaultButtonData
import com.ralmelix.gds.compose.component.button.ButtonColorStyle
import com.ralmelix.gds.compose.component.button.ButtonTrailing
import com.ralmelix.gds.compose.component.button.ContainerColors

/*
 * [DialogScope]에서 사용 가능한 버튼 생성 함수 모음입니다.
 * 각 함수는 [DialogScope]의 확장 함수로 제공되어, [Dialog]의 [content] 블록 내에서 직접 호출할 수 있습니다.
 *
 * ⚠ 주의: 각 버튼 함수는 `DialogScope` 내부에서만 호출 가능하며,
 * 외부에서 호출하려면 `Dialog(...) { ... }` 안에서 사용해야 합니다.
 *
 * 사용 예시:
 * ```
 * Dialog(...) {
 *     PositiveButton(onClick = { /* 클릭 처리 */ }) { /* 라벨 */ }
 *     NegativeButton(text = "취소") { /* 클릭 처리 */ }
 * }
 * ```
 */


/**
 * 부정 동작 버튼을 생성합니다. 텍스트 버튼(Trailing) 스타일로 렌더링됩니다.
 *
 * - [buttonSize]: 버튼 크기 (기본값: LargeSize)
 * - [colors]: 색상 스타일
 * - [isSystemFont]: 시스템 폰트 사용 여부
 * - [onClick]: 클릭 시 실행되는 콜백
 *
 * @param text 버튼에 표시될 텍스트
 */
@Composable
fun DialogScope.NegativeButton(
    text: String,
    modifier: Modifier = Modifier,
    textButtonType: ButtonTrailing = ButtonTrailing.UnderLine(text),
    buttonSize: ButtonSize = ButtonSize.LargeSize,
    colors: ContainerColors? = null,
    isSystemFont: Boolean = true,
    onClick: () -> Unit = EmptyClick
) {
    // Arguments are positional, so this resolves to the DialogScope member. A null colors becomes
    // the default colors, so the member never gets null from here. text only feeds the default
    // textButtonType.
    NegativeButton(
        modifier.fillMaxWidth(),
        textButtonType,
        buttonSize,
        colors ?: DefaultButtonData.defaultColors,
        isSystemFont, onClick
    )

}

/**
 * 중립 버튼을 생성합니다. 테두리형 아웃라인 스타일로 렌더링됩니다.
 *
 * - [buttonSize]: 버튼 크기 (기본값: LargeSize)
 * - [borderWidth]: 테두리 두께 (기본값: 1.dp)
 * - [borderColor]: 테두리 색상
 * - [colors]/[enabled]: 색상 스타일 및 활성 상태
 * - [label]: 버튼 내부에 표시되는 컴포저블 콘텐츠
 * - [onClick]: 클릭 시 실행되는 콜백
 */
@Composable
fun DialogScope.NeutralButton(
    modifier: Modifier = Modifier,
    buttonSize: ButtonSize = ButtonSize.LargeSize,
    enabled: Boolean = true,
    borderWidth: Dp = 1.dp,
    borderColor: Color? = null,
    colors: ContainerColors? = null,
    onClick: () -> Unit,
    label: @Composable () -> Unit
) {
    // borderWidth.value passes the raw dp number, not pixels, so 1.dp arrives as 1f. A null
    // borderColor or colors passes through unchanged.
    NeutralButton(
        modifier.fillMaxWidth(),
        buttonSize,
        enabled,
        borderWidth.value,
        borderColor,
        colors, onClick, label
    )
}

/**
 * 주 동작 버튼을 생성합니다. 채워진 스타일([ButtonColorStyle])로 렌더링됩니다.
 *
 * - [solidButtonType]: 버튼 스타일 (기본값: PrimaryColors)
 * - [buttonSize]: 버튼 크기 (기본값: LargeSize)
 * - [enabled]: 버튼 활성화 상태
 * - [label]: 버튼 내부에 표시되는 컴포저블 콘텐츠
 * - [onClick]: 클릭 시 실행되는 콜백
 */
@Composable
fun DialogScope.PositiveButton(
    modifier: Modifier = Modifier,
    solidButtonType: ButtonColorStyle = ButtonColorStyle.Primary,
    buttonSize: ButtonSize = ButtonSize.LargeSize,
    enabled: Boolean = true,
    onClick: () -> Unit,
    label: @Composable () -> Unit
) {
    // fillMaxWidth is appended after the caller's modifier, so every dialog button fills the width
    // it is given.
    PositiveButton(
        modifier.fillMaxWidth(),
        solidButtonType,
        buttonSize,
        enabled,
        onClick,
        label
    )
}

/**
 * One shared no-op instance, so the default onClick is the same object on every call. It is
 * private, so only this file can default to it.
 */
private object EmptyClick : () -> Unit {
    override fun invoke() {
    }
}
