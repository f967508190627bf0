@file:JvmName("DimensionExtKt")
package com.ebay.kr.mage.common.extension

import android.content.res.Resources
import java.text.NumberFormat

/**
 * Uses the system display density, so 10 dp at density 2.0 gives 20f.
 */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * null이면 "0", 아니면 천 단위 구분 기호를 붙인 문자열을 반환
 */
fun Int?.formatNumberOrZero() = this?.run {
    NumberFormat.getInstance().format(this)
} ?: "0"
