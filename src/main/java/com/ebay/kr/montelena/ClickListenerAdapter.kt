package com.ebay.kr.montelena

import android.view.View

/**
 * ClickListener의 람다 표현을 지원하기 위해 ClickListenerAdapter를 구현합니다.
 *
 * @property clickListener OnClickListener 이벤트 핸들러
 */
class ClickListenerAdapter(private val clickListener: (View) -> Unit) : View.OnClickListener {
    /**
     * Forwards the clicked view to the lambda and adds nothing else.
     */
    override fun onClick(v: View) = clickListener(v)
}
