package com.ebay.kr.auction.review.fragment

import android.view.View

/**
 * 클릭 시 입력창 포커스 및 키보드 표시 동작을 실행하는 리스너.
 */
internal class FocusAndShowKeyboardOnClick(
    private val focusAndShowKeyboard: () -> Unit
) : (View) -> Unit {
    /**
     * The clicked view is not used. This only runs the injected action.
     */
    override fun invoke(v: View) {
        focusAndShowKeyboard()
    }
}
