/*
 * Declares an empty singleton object with no members or state.
 */
package com.ebay.kr.auction.item.option.managers

object OptionDefaults
