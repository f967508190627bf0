/*
 * Holds an integer key with its group name as a value-compared data class.
 */
package com.ebay.kr.mage.arch.data

public data class ExposureKeyData(
    public val exposureKey: Int,
    public val exposureGroup: String,
)
