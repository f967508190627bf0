package com.ebay.kr.auction.common.web.executors.common

import android.net.Uri
import com.ebay.kr.auction.common.web.executors.ExecutorActivityAuctionMain
import com.ebay.kr.auction.common.web.executors.ExecutorActivityReviewWrite
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isQueryFlagTrue

/**
 * SCHEME 을 제외하고 나머지 문자열이 같은지 검사합니다.
 */
fun String.equalsIgnoreProtocol(other: String, ignoreCase: Boolean = true): Boolean {
    return equalsIgnoreProtocolInternal(this, other, ignoreCase) { uri, targetUri, ignore ->
        uri.encodedSchemeSpecificPart.equals(targetUri.encodedSchemeSpecificPart, ignore)
    }
}

/**
 * SCHEME을 제외하고 나머지 문자열이 prefix로 시작하는지 검사합니다.
 */
@JvmOverloads
fun String.startsWithIgnoreProtocol(prefix: String, ignoreCase: Boolean = true): Boolean {
        val uriA = Uri.parse(this)
        val uriB = Uri.parse(prefix)

        return when {
            (uriA.isOpaque || uriB.isOpaque) -> {
                false
            }
            (uriA.scheme.equals("http", true) ||
            uriA.scheme.equals("https", true) ||
            uriB.scheme.equals("http", true) ||
            uriB.scheme.equals("https", true)) -> {
                uriA.encodedSchemeSpecificPart.startsWith(uriB.encodedSchemeSpecificPart, ignoreCase)
            }
            else -> false
        }
}

/**
 * SCHEME 을 제외하고 나머지 문자열이 같은지 검사합니다.
 * Fragment까지 비교합니다.
 */
fun String.equalsIncludeFragmentIgnoreProtocol(other: String, ignoreCase: Boolean = true): Boolean {
    // The fragment comparison is exact even when ignoreCase is true, and two missing fragments
    // count as equal.
    return equalsIgnoreProtocolInternal(this, other, ignoreCase) { uri, targetUri, ignore ->
        uri.encodedSchemeSpecificPart.equals(targetUri.encodedSchemeSpecificPart, ignore)
                && uri.encodedFragment == targetUri.encodedFragment
    }
}

/**
 * Shared gate of both equality checks: resultFunc runs only after the opaque and http/https tests
 * pass.
 */
private fun equalsIgnoreProtocolInternal(str: String, other: String, ignoreCase: Boolean, resultFunc: (uri: Uri, compairTargetUri: Uri, ignoreCase: Boolean) -> Boolean): Boolean {
    val uriA = Uri.parse(str)
    val uriB = Uri.parse(other)

    return when {
        (uriA.isOpaque || uriB.isOpaque) -> {
            false
        }
        (uriA.scheme.equals("http", true) ||
                uriA.scheme.equals("https", true) ||
                uriB.scheme.equals("http", true) ||
                uriB.scheme.equals("https", true)) -> {
            resultFunc(uriA, uriB, ignoreCase)
        }
        else -> false
    }
}

/**
 * auction 스킴이고, scheme 이후 문자열에 [targetSchemeSpecificPart]가 포함되는지 체크한다.
 */
fun isAuctionSchemeWithSpecificPart(uri: Uri, scheme: String?, targetSchemeSpecificPart: String?): Boolean {
    return when {
        (uri.isOpaque) -> {
            false
        }
        (targetSchemeSpecificPart == null) -> {
            false
        }
        else ->{
            scheme.equals("auction", true) &&
                    uri.encodedSchemeSpecificPart.contains(targetSchemeSpecificPart)
        }
    }
}

/**
 * [isAuctionSchemeWithSpecificPart] 의 확장 함수 형태.
 */
@JvmName("isAuctionSchemeWithSpecificPartOf")
fun Uri.isAuctionSchemeWithSpecificPart(scheme: String?, targetSchemeSpecificPart: String?): Boolean =
    isAuctionSchemeWithSpecificPart(this, scheme, targetSchemeSpecificPart)

/**
 * auction://moving?type=... 형식의 scheme 이 [type]에 해당하는지 체크한다.
 */
fun isMovingSchemeType(uri: Uri, type: MovingSchemeType): Boolean {
    return isAuctionSchemeWithSpecificPart(uri, uri.scheme, "//moving?") && uri.getQueryParameterValue("type").equals(type.key, true)
}

/**
 * [isMovingSchemeType] 의 확장 함수 형태.
 */
@JvmName("isMovingSchemeTypeOf")
fun Uri.isMovingSchemeType(type: MovingSchemeType): Boolean = isMovingSchemeType(this, type)

/**
 * [startsWithIgnoreProtocol] 의 함수 호출 형태.
 */
@JvmName("startsWithIgnoreProtocolOf")
fun startsWithIgnoreProtocol(str: String, prefix: String, ignoreCase: Boolean = true): Boolean =
    str.startsWithIgnoreProtocol(prefix, ignoreCase)

fun Uri.isNeedFirstExecuteFinish(): Boolean {
    // A missing scheme or authority is passed on as an empty string; the result is true when any
    // of the three checks holds.
    val scheme = this.scheme ?: ""
    val authority = this.authority ?: ""
    return ExecutorActivityAuctionMain.isStartSmileDeliveryTab(this) ||
        ExecutorActivityReviewWrite.isHandle(this, scheme, authority) ||
        ExecutorActivityAuctionMain.isStartHomeShoppingTab(this)
}

//uri가 스마일 배송 타입인지
fun Uri.isSmileDelivery(): Boolean {
    return this.isQueryFlagTrue("isSmileDelivery")
}
