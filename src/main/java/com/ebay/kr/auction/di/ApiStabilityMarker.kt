package com.ebay.kr.auction.di

/**
 * Stateless singleton marker; its only content is the annotation above.
 */
@C2.h_2
object ApiStabilityMarker
