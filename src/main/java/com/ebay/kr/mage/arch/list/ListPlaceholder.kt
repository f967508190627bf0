package com.ebay.kr.mage.arch.list

/**
 * Placeholder type without content.
 */
class ListPlaceholder()
