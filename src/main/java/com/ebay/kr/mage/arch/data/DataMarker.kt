/*
 * Declares an interface with no members that other types can implement.
 */
package com.ebay.kr.mage.arch.data

public interface DataMarker
