package uiutil

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Android 시스템의 "글꼴 크기" 설정(예: Small, Large, Huge)에 의해 TextUnit의 값이
 * 의도와 다르게 변경되는 문제를 해결합니다.
 *
 * 사용법:
 * 1. `(14f).toDpTextUnit` 와 같이 Float 타입에 직접 확장 프로퍼티를 사용합니다.
 * 2. `(14).toDpTextUnit` 와 같이 Int 타입에 직접 확장 프로퍼티를 사용합니다.
 */

/**
 * [Compose 전용]
 * Float 값에 대한 확장 프로퍼티입니다.
 * 글꼴 크기 설정에 관계없이 DP가 유지되도록 dp 값을 sp 단위로 변환합니다.
 */
@get:Composable
val Float.toDpTextUnit: TextUnit
    get() = with(LocalDensity.current) {
        // toSp divides by fontScale, so at fontScale 2.0, 14f becomes 7.sp and still renders at
        // 14dp.
        this@toDpTextUnit.dp.toSp()
    }

/**
 * [Compose 전용]
 * Int 값에 대한 확장 프로퍼티입니다.
 * 글꼴 크기 설정에 관계없이 DP가 유지되도록 글꼴 배율로 나눈 값을 sp 단위로 변환합니다.
 */
@get:Composable
val Int.toDpTextUnit: TextUnit
    get() = (this / LocalDensity.current.fontScale).sp

/**
 * Text sizes given as the design's pixel values (dp at 1x), under the names callers use: the size
 * stays the same whatever font scale the user has chosen.
 */
object TextUnitUtil {

    @Composable
    fun pxToSpTextUnit(px: Int): TextUnit = px.toFloat().toDpTextUnit

    @Composable
    fun getTextUnitFromPx(px: Int): TextUnit = pxToSpTextUnit(px)
}

@Composable
fun pxToSpTextUnit(px: Int): TextUnit = TextUnitUtil.pxToSpTextUnit(px)

@Composable
@JvmName("pxToSpTextUnitOf")
fun Int.pxToSpTextUnit(): TextUnit = TextUnitUtil.pxToSpTextUnit(this)

/**
 * A size given in dp, as text that keeps that dp size whatever the font scale.
 */
@Composable
fun dpToSpTextUnit(dp: Dp): TextUnit = dp.value.toDpTextUnit

@Composable fun dpToSp(dp: Int): TextUnit = dp.toDpTextUnit
