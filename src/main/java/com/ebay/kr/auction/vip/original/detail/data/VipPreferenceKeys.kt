/*
 * Interface holding preference key names as private companion constants, plus an empty nested
 * Placeholder class.
 */
package com.ebay.kr.auction.vip.original.detail.data

interface VipPreferenceKeys {
    companion object {

        private const val WAS_SHARETOOTIP_SHOWN_ONCE = "was_sharetooltip_shown_once"
        private const val DATE_SHARE_ANIMATION_PLAYED = "date_share_animation_played"
    }

    class Placeholder
}
