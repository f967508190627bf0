/*
 * Empty abstract marker type; the class and its companion both carry @TypeMarker.
 */
package com.ebay.kr.auction.review

import annotations.TypeMarker

@TypeMarker
abstract class ReviewWriteDefaults {
    @TypeMarker
    companion object
}
