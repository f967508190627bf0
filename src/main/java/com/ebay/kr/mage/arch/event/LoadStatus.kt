package com.ebay.kr.mage.arch.event

/**
 * Names the loading, success and failure states that LoadState2 carries as content.
 */
enum class LoadStatus {
    LOADING,
    SUCCESS,
    FAILED,
}
