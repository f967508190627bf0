/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.ebay.kr.mage.common.extension

class ExtensionStub
