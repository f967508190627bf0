/*
 * Shows a short Korean toast asking the user to select a gender first.
 */
package com.ebay.kr.auction.main.fragment

import android.widget.Toast

internal class SelectGenderToast(private val fragment: HomeAuctionBestFragment) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(fragment.context,
            "성별을 먼저 선택해 주세요",
            Toast.LENGTH_SHORT
        ).show()
    }
}
