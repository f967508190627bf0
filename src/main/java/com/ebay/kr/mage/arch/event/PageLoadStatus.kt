package com.ebay.kr.mage.arch.event

/**
 * Page-load states, adding ALL_LOADED and RESET to the three LoadStatus states, carried by
 * PageLoadEvent.
 */
enum class PageLoadStatus {
    LOADING,
    SUCCESS,
    FAILED,
    ALL_LOADED,
    RESET,
}
