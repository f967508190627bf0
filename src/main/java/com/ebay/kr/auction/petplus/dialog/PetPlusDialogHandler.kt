package com.ebay.kr.auction.petplus.dialog

import android.app.Dialog
import android.view.View
import com.ebay.kr.auction.search.v2.fragment.SrpLpNewGroupItemListDimFragment
import com.ebay.kr.auction.smiledelivery.fragment.SmileDeliveryBestFragment

/**
 * One click handler shared by several screens; the type says whose click it is: 14 the dim behind
 * the group-item list (closes the list), 15 a filter dialog's close button, 29 the smile-delivery
 * best list's top button (back to the first item).
 */
class PetPlusDialogHandler(private val owner: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            14 -> SrpLpNewGroupItemListDimFragment.close(owner as SrpLpNewGroupItemListDimFragment)
            15 -> (owner as Dialog).dismiss()
            29 -> (owner as SmileDeliveryBestFragment).recyclerView?.scrollToPosition(0)
        }
    }
}
