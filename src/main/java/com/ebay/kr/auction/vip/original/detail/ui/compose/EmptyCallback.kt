/*
 * Holds a shared lambda that does nothing when invoked and returns Unit.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

private val EmptyCallback: () -> Unit = {}
