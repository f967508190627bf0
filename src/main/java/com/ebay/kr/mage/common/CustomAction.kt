/*
 * Data holder pairing an integer id and a name with a no-argument callback.
 */
package com.ebay.kr.mage.common

data class CustomAction(
    val actionId: Int,
    val actionName: String,
    val actionHandler: () -> Unit
)
