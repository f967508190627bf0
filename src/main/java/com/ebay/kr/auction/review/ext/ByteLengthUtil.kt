package com.ebay.kr.auction.review.ext

import java.nio.charset.Charset

/**
 * Text lengths as the server counts them: bytes in EUC-KR, where a Hangul syllable takes two bytes
 * and an ASCII character one.
 */
object ByteLengthUtil {
    private val EUC_KR: Charset = Charset.forName("EUC-KR")

    @JvmStatic
    fun euckrByteLength(text: CharSequence?): Int = text?.toString()?.toByteArray(EUC_KR)?.size ?: 0
}
