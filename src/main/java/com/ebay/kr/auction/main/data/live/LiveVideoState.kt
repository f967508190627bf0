/*
 * Names four live video states: no video, on air, alternative on air, not on air.
 */
package com.ebay.kr.auction.main.data.live

enum class LiveVideoState {
    NoVideo,
    OnAir,
    AlternativeOnAir,
    NotOnAir
}
