/*
 * Declares an empty PageDataHelper class with no members or behaviour.
 */
package com.ebay.kr.mage.arch.data

class PageDataHelper
