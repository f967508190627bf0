package com.ebay.kr.mage.common.extension

import com.google.gson.Gson

/**
 * inline function은 compile 시 실제 generic type이 실제 type으로 치환되어 생성됨
 */
inline fun <reified T> String.fromJson(): T = Gson().fromJson(this, T::class.java)
