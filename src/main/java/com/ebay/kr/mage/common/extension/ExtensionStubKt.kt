/*
 * Declares an empty class that holds no state or behavior.
 */
package com.ebay.kr.mage.common.extension

class ExtensionStubKt
