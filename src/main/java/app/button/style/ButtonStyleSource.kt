package app.button.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.ralmelix.gds.compose.component.button.ButtonColorStyle
import com.ralmelix.gds.compose.component.button.ContainerColors

/**
 * 버튼 스타일 소스 인터페이스
 *
 * 버튼 사이즈별 모양, 패딩, 텍스트 스타일과 색상 스타일별 색상 정보를 제공합니다.
 */
interface ButtonStyleSource {

    /**
     * 지정된 버튼 사이즈에 대한 적절한 Shape(모양) 반환
     *
     * @param size 버튼 사이즈(Small, Medium, Large, Custom 등)
     * @return 버튼의 모양을 정의하는 RoundedCornerShape 객체
     */
    @Composable
    fun getShape(size: ButtonSize): RoundedCornerShape

    /**
     * 지정된 버튼 사이즈에 대한 내부 패딩(여백) 값 반환
     *
     * @param size 버튼 사이즈(Small, Medium, Large, Custom 등)
     * @return 버튼 내부 콘텐츠 패딩을 정의하는 PaddingValues 객체
     */
    @Composable
    fun getPadding(size: ButtonSize): PaddingValues

    /**
     * 지정된 버튼 사이즈에 대한 텍스트 스타일 반환
     *
     * @param size 버튼 사이즈(Small, Medium, Large, Custom 등)
     * @return 버튼 텍스트 스타일을 정의하는 TextStyle 객체
     */
    @Composable
    fun getTextStyle(size: ButtonSize): TextStyle

    /**
     * 지정된 버튼 스타일에 대한 색상 정보 반환
     *
     * @param buttonColorStyle 버튼 색상 스타일
     * @return 다양한 버튼 상태별 색상 정보를 담은 ContainerColors 객체
     */
    @Composable
    fun getColors(buttonColorStyle: ButtonColorStyle): ContainerColors

}
