/*
 * After a successful sign-in, reloads the fragment item's Q&A page; a failed sign-in does nothing.
 */
package com.ebay.kr.auction.vip.original.qna.ui

import com.ebay.kr.auction.signin.SignInCallback

class QnaSignInCallback(
    private val fragment: VipItemQnaFragment
) : SignInCallback {
    override fun onSuccess() {
        fragment.viewModel.loadQnaPage(fragment.itemNo, true)
    }

    override fun onFail() {}
}
