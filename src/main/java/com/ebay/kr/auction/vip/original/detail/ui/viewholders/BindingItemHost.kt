/*
 * Declares an interface with no members, only an empty nested NestedMarker class.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

interface BindingItemHost {
    class NestedMarker
}
