/*
 * Forwards only thrown exceptions to Firebase Crashlytics as recorded exceptions; every string log
 * level (v, d, i, w, e) is accepted and discarded.
 */
package com.ebay.kr.auction

import com.google.firebase.crashlytics.FirebaseCrashlytics
import logger.Tree

/**
 * Firebase Crashlytics로 예외를 전송하는 Tree.
 */
internal class CrashlyticsLogTree: Tree {
    override fun v(value: String) {}
    override fun w(value: String) {}
    override fun exception(value: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(value)
    }
    override fun d(value: String) {}
    override fun e(value: String) {}
    override fun i(value: String) {}
}
