/*
 * Reacts to a sign-in started from MyCouponViewHolder: on success it opens MyCyteroActivity using
 * the holder's item view context, and on failure it does nothing.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.content.Intent
import com.ebay.kr.auction.cytero.MyCyteroActivity
import com.ebay.kr.auction.signin.SignInCallback

internal class CyteroSignInCallback(private val viewHolder: MyCouponViewHolder) : SignInCallback {
    override fun onSuccess() {
        viewHolder.itemView.context.startActivity(Intent(viewHolder.itemView.context, MyCyteroActivity::class.java))
    }

    override fun onFail() {
        // 사용자가 로그인 하지 않던가, 성공하지 않으면 pass
    }
}
