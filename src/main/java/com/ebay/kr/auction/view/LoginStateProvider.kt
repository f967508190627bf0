/*
 * A single Boolean query; BestItemViewHolder turns image fading on only when it returns true.
 */
package com.ebay.kr.auction.view

interface LoginStateProvider {
    fun isLoggedIn(): Boolean
}
