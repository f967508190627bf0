/*
 * Declares an empty singleton object that has no members.
 */
package com.ebay.kr.montelena

object InstanceHolder
