/*
 * Marker type shared by the web and group-detail event classes.
 */
package com.ebay.kr.auction.vip.original

interface VipDetailEvent
