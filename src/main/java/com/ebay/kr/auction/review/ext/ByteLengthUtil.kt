package com.ebay.kr.auction.review.ext

import java.nio.charset.Charset

/**
 * Counts EUC-KR bytes: 1 per ASCII character, 2 per Hangul syllable. If the charset is missing,
 * the result is 0.
 */
fun CharSequence.euckrByteLength() = try {
    this.toString().toByteArray(Charset.forName("euc-kr")).size
} catch (e: Exception) {
    0
}
