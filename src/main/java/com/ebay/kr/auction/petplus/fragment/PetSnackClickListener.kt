package com.ebay.kr.auction.petplus.fragment

import android.view.View
import com.ebay.kr.auction.petplus.PetPlusActivity

/**
 * The pet snack tab's floating buttons, by target: 0 the home button (back to the home tab), 1 the
 * top button (the list scrolls back to its header).
 */
class PetSnackClickListener(
    private val fragment: PetSnackFragment,
    private val target: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (target) {
            0 -> (fragment.activity as? PetPlusActivity)?.showPage(0, false)
            1 -> fragment.scrollToTop()
        }
    }
}
