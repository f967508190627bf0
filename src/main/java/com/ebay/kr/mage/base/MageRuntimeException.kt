/*
 * Declares an unchecked exception type with no message or cause.
 */
package com.ebay.kr.mage.base

class MageRuntimeException : RuntimeException()
