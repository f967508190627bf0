/*
 * Opens the dialer with a given number. It does nothing when the context is null or the number is
 * null or empty.
 */
package com.ebay.kr.auction.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

object PhoneDialer {
    /**
     * 전화걸기
     */
    @JvmStatic
    fun dialPhone(context: Context?, tel: String?) {
        if (context != null && !TextUtils.isEmpty(tel)) {
            try {
                val dialIntent = Intent("android.intent.action.DIAL").apply {
                    // The number is placed after "tel:" without any encoding.
                    data = Uri.parse("tel:$tel")
                }
                context.startActivity(dialIntent)
            } catch (e: ActivityNotFoundException) {
                // A device with no app for the dial intent shows a short toast. Any other
                // exception is swallowed.
                Toast.makeText(context, "전화 기능이 없는 기기입니다.", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // 그 외 오류는 무시한다
            }
        }
    }
}
