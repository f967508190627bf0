package com.ebay.kr.auction.di

/**
 * Marker type with no members; only its annotation gives it meaning.
 */
@C2.h_2
interface ApiTagMarker
