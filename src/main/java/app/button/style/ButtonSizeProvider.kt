package app.button.style

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.compose.component.button.ButtonTrailing

/**
 * 버튼의 사이즈 설정을 제공하는 인터페이스
 *
 * 이 인터페이스는 버튼의 크기, 내부 여백, 텍스트 스타일 등 사이즈 관련 설정을 제공합니다.
 */
interface ButtonSizeProvider {
    /**
     * 지정된 사이즈의 버튼에 대한 Shape(모양) 설정을 반환합니다.
     * 버튼의 모서리 둥근 정도를 정의합니다.
     *
     * @param size 버튼 사이즈
     * @return 버튼의 모양을 정의하는 RoundedCornerShape 객체
     */
    @Composable
    fun getShape(size: ButtonSize): RoundedCornerShape

    /**
     * 지정된 사이즈의 버튼에 대한 내부 패딩(여백) 설정을 반환합니다.
     * 버튼 내부 콘텐츠의 여백을 정의합니다.
     *
     * @param size 버튼 사이즈
     * @return 버튼 내부 콘텐츠 패딩을 정의하는 PaddingValues 객체
     */
    @Composable
    fun getPadding(size: ButtonSize): PaddingValues

    /**
     * 지정된 사이즈의 버튼에 대한 크기(가로, 세로)를 반환합니다.
     * null이 반환될 수 있습니다.
     *
     * @param size 버튼 사이즈
     * @return 버튼의 가로, 세로 크기를 정의하는 Pair<Dp, Dp> 또는 null
     */
    @Composable
    fun getSize(size: ButtonSize): Pair<Dp, Dp>?

    /**
     * 지정된 사이즈와 Bold 스타일 설정 기반 버튼에 대한 텍스트 스타일을 반환합니다.
     *
     * @param size 버튼 사이즈
     * @param isBold 볼드 스타일 사용 여부
     * @return 버튼 텍스트 스타일을 정의하는 TextStyle 객체
     */
    @Composable
    fun getTextStyle(size: ButtonSize, isBold: Boolean): TextStyle

    /**
     * 지정된 버튼에 대한 아이콘 리소스를 반환합니다.
     *
     * @param buttonTrailing 버튼에 적용할 아이콘 종류
     * @return 해당 버튼에 대한 아이콘 리소스 ID 또는 null
     */
    @DrawableRes
    @Composable
    fun getIconResId(buttonTrailing: ButtonTrailing): Int?
}
