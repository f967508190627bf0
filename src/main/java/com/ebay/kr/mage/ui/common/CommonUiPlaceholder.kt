/*
 * Declares CommonUiPlaceholder, an empty class with no members, state or behavior.
 */
package com.ebay.kr.mage.ui.common

class CommonUiPlaceholder
