/*
 * Pairs one attribute id with a growable list of element ids, and has no JSON key mapping.
 */
package com.ebay.kr.auction.petplus.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PetAttribute(
    var attributeId: Int = 0,
    var elementId: MutableList<Int> = mutableListOf()
)
