package com.ebay.kr.mage.arch.event

import androidx.annotation.StringRes
import com.ebay.kr.mage.R

/**
 * State of a load, posted by the view models. A failed state carries the message to show:
 * [messageRes] names it, [message] (when given) is the cause's own text, and [isNetworkError]
 * marks a failure of the connection rather than of the server.
 */
class LoadState private constructor(
    status: LoadStatus,
    message: String? = null,
    @StringRes val messageRes: Int = 0,
    val isNetworkError: Boolean = false,
) : Event<LoadStatus>(status, message) {

    companion object {

        fun loading() = LoadState(LoadStatus.LOADING)

        fun success() = LoadState(LoadStatus.SUCCESS)

        fun failed(message: String? = null) = LoadState(LoadStatus.FAILED, message)

        fun error(@StringRes messageRes: Int, message: String? = null) = LoadState(LoadStatus.FAILED, message, messageRes)

        fun networkError() = LoadState(LoadStatus.FAILED, messageRes = R.string.error_message_network, isNetworkError = true)
    }
}
