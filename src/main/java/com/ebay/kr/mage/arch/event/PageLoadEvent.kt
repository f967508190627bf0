package com.ebay.kr.mage.arch.event

/**
 * Carries a PageLoadStatus. The companion builds only FAILED, and other statuses use the public
 * constructor.
 */
class PageLoadEvent(status: PageLoadStatus, message: String? = null) : Event<PageLoadStatus>(status, message) {

    companion object {
        fun failed(message: String? = null) = PageLoadEvent(PageLoadStatus.FAILED, message)
    }
}
