/*
 * Empty marker interface that OriginalDetailViewHolder implements without adding members.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

interface DeliveryInfoMarker {

}
