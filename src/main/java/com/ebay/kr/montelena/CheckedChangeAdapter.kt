package com.ebay.kr.montelena

import android.widget.CompoundButton

/**
 * CompoundButton.OnCheckedChangeListener의 람다 표현을 지원하기 위해
 * CheckedChangeAdapter를 구현합니다.
 *
 * @property checkedChangeListener OnCheckedChangeListener 이벤트 핸들러
 */
class CheckedChangeAdapter(private val checkedChangeListener: (CompoundButton, Boolean) -> Unit) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Forwards every checked change to the lambda unchanged. This includes changes made by calling
     * setChecked.
     */
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) =
        checkedChangeListener(view, isChecked)
}
