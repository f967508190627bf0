/*
 * build returns the same fixed string on every call.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.montelena.UniqueNameBuilder

class ReviewNoticeMontelenaKey : UniqueNameBuilder {
    override fun build(): String = "100002036"
}
