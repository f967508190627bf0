package com.ebay.kr.auction.oneday.activity

import event.AppEvents as AppEventBus

/**
 * Reloads the promotion page when the mart changed (700) or the branch was set again (800).
 */
class IacMartChangeHandler(private val activity: MartOneDayPromotionActivity) : (AppEventBus.EventType, String) -> Unit {
    override fun invoke(event: AppEventBus.EventType, key: String) {
        val code = (event.obj as? Pair<*, *>)?.first
        if (code == 700 || code == 800) {
            activity.showProgress()
            activity.viewModel.load()
        }
    }
}
