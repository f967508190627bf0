/*
 * Empty final class with no members, constants or behavior.
 */
package com.ebay.kr.mage.common;

public final class CommonUtils {
}
