package com.ebay.kr.mage.arch.event

/**
 * Builds load-state events only through the companion factories, since the constructor is private,
 * and loading and success carry no message.
 */
class LoadState2 private constructor(
    status: LoadStatus,
    message: String? = null,
    private val reason: Throwable? = null,
) : Event<LoadStatus>(status, message) {

    companion object {

        fun loading() = LoadState2(status = LoadStatus.LOADING)

        fun success() = LoadState2(status = LoadStatus.SUCCESS)

        /**
         * Both arguments default to null, so failed() alone gives a FAILED state with no message.
         */
        fun failed(message: String? = null, reason: Throwable? = null) =
            LoadState2(status = LoadStatus.FAILED, message, reason)
    }
}
