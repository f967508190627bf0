package app.ui.icons

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * 버튼에 표시할 콘텐츠를 제공하는 인터페이스
 *
 * 버튼의 텍스트, 설명, 아이콘 등의 콘텐츠를 정의합니다.
 * 모든 속성은 nullable입니다.
 */
interface ButtonContentProvider {

    /**
     * Every member is nullable, so implementers may leave any of them unset and callers must
     * handle null for each one.
     */
    val primaryIcon: DisplayText?
    val secondaryIcon: DisplayText?

    val title: String?

    /**
     * 버튼의 시작 아이콘
     */
    val startIcon: DisplayText?

    /**
     * 버튼의 끝 아이콘
     */
    val endIcon: DisplayText?

    /**
     * 버튼의 로딩 아이콘
     *
     * 버튼이 로딩 상태일 때 사용하는 아이콘을 정의합니다.
     */
    val loadingIcon: DisplayText?

    /**
     * 버튼의 라벨(주요 텍스트)
     */
    val label: String?

    /**
     * 버튼의 설명(부가 텍스트)
     */
    val description: String?

    /**
     * 접두사 아이콘
     */
    val prefixIcon: DisplayText?

    /**
     * 접미사 아이콘
     */
    val suffixIcon: DisplayText?

    /**
     * 힌트 텍스트
     */
    val hint: String?
}
