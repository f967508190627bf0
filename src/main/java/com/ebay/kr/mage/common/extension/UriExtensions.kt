package com.ebay.kr.mage.common.extension

import android.net.Uri

private const val URL_REDIRECT_PAGE = "rp"
private const val PATH_WEBVIEW_BRIDGE = "/wv"

/**
 * Uri Query Parameter 가 true 상태인가 확인한다.
 */
inline fun Uri.isQueryFlagTrue(name: String?): Boolean {
    return try {
        // A null name throws at !! and ends up as false. "true" in any case or "1" count as set.
        getQueryParameterValue(name!!)?.lowercase()?.let { it == "true" || it == "1" } ?: false
    } catch (e: Throwable) {
        false
    }
}

inline fun Uri.findQueryParameterName(name: String): String? =
    if (isOpaque) null else getQueryParameterNames().let {
        it.firstOrNull { key ->
            key.equals(name, true)
        }
    }

/**
 * 대소문자 구분 없이 찾은 쿼리 파라미터 이름으로 값을 조회한다.
 */
inline fun Uri.getQueryParameterValue(name: String): String? =
    if (isOpaque) {
        null
    } else {
        findQueryParameterName(name)?.let {
            getQueryParameter(it)
        }
    }

/**
 * [Uri.getQueryParameterValue] 의 함수 호출 형태.
 */
@JvmName("getQueryParameterValueOf")
fun getQueryParameterValue(uri: Uri, name: String): String? = uri.getQueryParameterValue(name)
