package com.ebay.kr.mage.common.extension

/**
 * A shipping text shown under an item's price.
 */
interface TransInfoDisplayTextInfo {
    val text: String?
}
