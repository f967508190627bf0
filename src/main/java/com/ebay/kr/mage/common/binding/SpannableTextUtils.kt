@file:JvmName("SpannableTextUtils")

package com.ebay.kr.mage.common.binding

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * [original]에 포함된 [sub](하이라이트할 문자열)의 색상을 변경한다.
 *
 * @param original 원본 문자열
 * @param sub 변경할 문자
 * @param color 변경할 색상
 */
fun applyColorSpan(@NotNull original: SpannableString, @Nullable sub: String?, color: Int) {
    sub?.let {
        // A null or empty sub is a no-op.
        if (it.isNotEmpty()) {
            // Only the first occurrence is colored, and no match leaves the text unchanged.
            val start = original.indexOf(sub)
            if (start >= 0) {
                val end = start + sub.length
                // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span stays
                // uncolored.
                original.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
