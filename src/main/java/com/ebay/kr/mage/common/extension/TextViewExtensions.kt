package com.ebay.kr.mage.common.extension

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat

/**
 * text 를 set 하고 값이 없으면 view 의 가시성을 GONE 로 바꾼다.
 *
 * @param text null 이거나 비어 있으면 view 를 GONE 처리. 그렇지 않으면 text 세팅
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    when {
        // Whitespace-only text also hides the view, and the old text is kept while it is hidden.
        text.isNullOrBlank() -> {
            visibility = View.GONE
        }

        else                 -> {
            visibility = View.VISIBLE
            setText(text)
        }
    }
}

/**
 * PrecomputedText 를 비동기로 계산하여 TextView 에 설정한다.
 * text 가 null 이면 그대로 설정한다.
 */
fun AppCompatTextView.setPrecomputedText(text: CharSequence?) {
    when(text){
        // Null is set directly because the future needs non-null text.
        null -> { this.text = text }
        else -> {
            // The metrics params are read now, so style changes made later are not reflected. The
            // null executor uses the default one.
            val precomputedText = PrecomputedTextCompat.getTextFuture(
                text,
                TextViewCompat.getTextMetricsParams(this),
                null
            )
            setTextFuture(precomputedText)
        }
    }
}

/**
 * text 를 그대로 세팅한다.
 */
fun TextView.applyText(text: CharSequence?) {
    setText(text)
}
