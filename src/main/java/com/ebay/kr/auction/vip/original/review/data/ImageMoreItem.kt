/*
 * Separator row between viewer images. Item identity is reference equality, since this is a plain
 * class, and its contents never compare equal.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem

class ImageMoreItem : DiffItem<ImageMoreItem> {
    override fun isContentsSame(data: ImageMoreItem): Boolean {
        return false
    }

    override fun isItemsSame(data: ImageMoreItem): Boolean = this == data
}
