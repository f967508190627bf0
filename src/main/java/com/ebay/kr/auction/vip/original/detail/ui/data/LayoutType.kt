/*
 * Names the two layouts a group item can be drawn in: list or gallery.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

/**
 * 레이아웃 정의
 */
enum class LayoutType {
    LIST, GALLERY
}
