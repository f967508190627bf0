/*
 * Shows a bottom sheet body whose height is capped at a target based on the screen height and
 * sheetType.initHeight. The column first lays out at its natural height. onGloballyPositioned
 * saves that pixel height once in remembered state, which causes a recomposition. On that pass,
 * only content taller than the target gets a fixed height; shorter content keeps wrapping. The
 * title header sits above the caller's content in the same column.
 */
package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import display.SheetContent
import display.SheetHeight

/**
 * [BasicFixGDSBottomSheet]는 Material 3 기반의 고정 높이 바텀시트 구현체입니다.
 *
 * - 화면 높이의 50% 또는 전체 높이에서 시스템 UI와 타이틀 영역을 제외한 값으로 고정 높이 설정
 * - [BasicBottomSheetTitleHeader]를 통해 타이틀 영역 및 아이콘 처리
 *
 * <table>
 *   <thead>
 *     <tr><th>Parameter</th><th>Type</th><th>Description</th></tr>
 *   </thead>
 *   <tbody>
 *     <tr><td>state</td><td>SheetState</td><td>[androidx.compose.material3.ModalBottomSheet]의 상태 PropertyGroup</td></tr>
 *     <tr><td>sheetType</td><td>SheetContent.SheetHeader.FixedSheet</td><td>사전정의된 고정 타입</td></tr>
 *     <tr><td>onDismiss</td><td>() -> Unit</td><td>닫기 버튼 클릭 시 호출됨</td></tr>
 *     <tr><td>onTitleLinkClick</td><td>() -> Unit?</td><td>제목의 링크 클릭시 호출됨</td></tr>
 *     <tr><td>content</td><td>@Composable () -> Unit</td><td>제목 아래 표시할 시트 본문</td></tr>
 *   </tbody>
 * </table>
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasicFixGDSBottomSheet(
    state: SheetState,
    sheetType: SheetContent.SheetHeader.FixedSheet,
    onDismiss: () -> Unit,
    onTitleLinkClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    val insets = WindowInsets.systemBars
    val density = LocalDensity.current
    // getBottom returns pixels, so the inset is converted to dp before it is subtracted from the
    // dp screen height.
    val bottomInsetDp = with(density) { insets.getBottom(LocalDensity.current).toDp() }

    // FULL subtracts the bottom system bar inset and 48dp from the screen height; any other value
    // uses half the screen. For example, with an 800dp screen and a 24dp inset, FULL gives 728dp
    // and the other case gives 400dp.
    val height = when (sheetType.initHeight) {
        SheetHeight.FULL -> screenHeightDp - bottomInsetDp - 48.dp

        else -> screenHeightDp * 0.5f
    }

    // Converted to pixels so it can be compared with the measured layout height, which is an Int
    // pixel value.
    val heightPx = with(LocalDensity.current) { height.toPx() }
    val hasBeenMeasured = remember { mutableStateOf(false) }
    val contentHeightPx = remember { mutableIntStateOf(0) }

    val modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)
        .navigationBarsPadding()

    val updatedModifier = modifier
        .onGloballyPositioned {
            // Only the first position callback is recorded, so later size changes, including one
            // caused by applying the fixed height, do not overwrite it.
            if (!hasBeenMeasured.value) {
                contentHeightPx.intValue = it.size.height
                hasBeenMeasured.value = true
            }
        }

    // Before measurement this always wraps. For example, with a 1200px target, measured 1500px
    // gives the fixed height and measured 900px wraps.
    val finalModifier = if (
        hasBeenMeasured.value &&
        contentHeightPx.intValue > heightPx.toInt()
    ) {
        updatedModifier.height(height)
    } else {
        updatedModifier.wrapContentHeight()
    }

    Column(
        modifier = finalModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null onTitleLinkClick turns the link click into a no-op.
        BasicBottomSheetTitleHeader(
            sheetState = state,
            titleType = sheetType.titleHeaderType,
            onDismiss = { onDismiss() },
            onTitleLinkClick = { onTitleLinkClick?.invoke() }
        )
        content()
    }
}
