/*
 * Declares an empty public class with no members or state.
 */
package com.ebay.kr.mage.arch.data

public class PagingMarker
