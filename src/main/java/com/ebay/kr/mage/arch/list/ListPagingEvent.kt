package com.ebay.kr.mage.arch.list

/**
 * The paging state of a list: a page is loading, or the last request is done.
 */
enum class ListPagingEvent {
    LOADING,
    DONE
}
