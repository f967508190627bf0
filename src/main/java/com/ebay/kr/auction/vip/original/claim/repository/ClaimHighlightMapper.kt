/*
 * Declares an empty mapper class that the injector can construct.
 */
package com.ebay.kr.auction.vip.original.claim.repository

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class ClaimHighlightMapper @Inject constructor()
