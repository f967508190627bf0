package com.ebay.kr.mage.arch.viewmodel

/**
 * Modification events every view model may post to its list.
 */
enum class CommonViewModelTag : ViewModelTag {
    /** A failed fetch: the list releases what it holds. */
    RELEASE_RESOURCE,
}
