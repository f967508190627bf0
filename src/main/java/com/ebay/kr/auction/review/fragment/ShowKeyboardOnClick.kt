package com.ebay.kr.auction.review.fragment

import android.view.View

/**
 * 클릭 시 입력창 포커스 및 키보드 표시 동작을 실행하는 리스너.
 */
internal class ShowKeyboardOnClick(
    private val focusAndShowKeyboard: () -> Unit
) : (View) -> Unit {
    /**
     * Same behaviour as FocusAndShowKeyboardOnClick. The clicked view is ignored.
     */
    override fun invoke(v: View) {
        focusAndShowKeyboard()
    }
}
