/*
 * Declares an empty class with no members, exempt from unused warnings.
 */
package com.ebay.kr.mage.ui

@Suppress("unused")
class MageUi
