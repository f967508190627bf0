/*
 * Orders images by imageSeq ascending; compareValues places null values first.
 */
package com.ebay.kr.auction.review.fragment

import app.review.ImageAndAlt

class ReviewImageComparator : Comparator<ImageAndAlt> {
    override fun compare(a: ImageAndAlt, b: ImageAndAlt): Int = compareValues(a.imageSeq, b.imageSeq)
}
