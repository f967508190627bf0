/*
 * Declares an empty public class with no state or behavior.
 */
package com.ebay.kr.mage.arch.data

public class BackwoodsDelivery
