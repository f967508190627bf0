/*
 * Declares a class with no members or behavior of its own.
 */
package com.ebay.kr.auction.vip.original.detail.ui.utils

class LayoutUtils
