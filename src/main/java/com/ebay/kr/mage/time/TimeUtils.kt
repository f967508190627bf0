/*
 * Declares TimeUtils, an empty class with no members or state.
 */
package com.ebay.kr.mage.time

class TimeUtils
