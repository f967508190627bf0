package com.ebay.kr.auction.oneday.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.mage.base.BaseApplication
import java.io.IOException

/** Jumps to the first row. */
fun RecyclerView.scrollToTop() {
    scrollToPosition(0)
}

/**
 * The message a failed load shows: a network failure, or a failed fetch. Read from the fragment
 * while it is attached, from the application otherwise.
 */
fun Throwable.getDefaultMessage(fragment: Fragment?): String {
    val context = fragment?.context ?: BaseApplication.getInstance()
    return context.getString(if (this is IOException) R.string.error_message_network else R.string.error_message_fetch)
}
