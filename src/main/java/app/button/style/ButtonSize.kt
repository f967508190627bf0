package app.button.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle

/**
 * Button 사이즈를 결정하는 sealed interface
 *
 * - TinySize, SmallSize, MediumSize, LargeSize, XLargeSize: 디자인 시스템에서 정의된 표준 사이즈
 * - CustomSize: 사용자 정의 스타일(패딩, 테두리 반경, 텍스트 스타일)을 적용하기 위한 옵션
 *
 */
sealed interface ButtonSize {
    /** 가장 작은 버튼 사이즈 */
    data object TinySize : ButtonSize

    /** 작은 버튼 사이즈 */
    data object SmallSize : ButtonSize

    /** 중간 크기 버튼 사이즈 */
    data object MediumSize : ButtonSize

    /** 큰 버튼 사이즈 */
    data object LargeSize : ButtonSize

    /** 매우 큰 버튼 사이즈 */
    data object XLargeSize : ButtonSize

    /**
     * 사용자가 스타일 요소를 커스터마이징할 수 있는 사용자 정의 사이즈
     *
     * @property contentPadding 버튼 내부 여백 설정
     * @property textStyle 버튼 내 텍스트에 적용할 스타일
     * @property radius 버튼의 모서리 둥근 정도 설정
     */
    data class CustomSize(
        val contentPadding: PaddingValues? = null,
        val textStyle: TextStyle? = null,
        val radius: RoundedCornerShape? = null
    ) : ButtonSize
}
