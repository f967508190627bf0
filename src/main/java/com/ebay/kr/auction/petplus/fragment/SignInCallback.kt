/*
 * After a successful sign-in, re-reads Pet Plus membership from the host activity, resets its
 * pager and runs the add flow again; a failed sign-in does nothing.
 */
package com.ebay.kr.auction.petplus.fragment

import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.signin.LoginCallback

class SignInCallback(private val fragment: PetGalleryFragment) : LoginCallback {
    override fun onSuccess() {
        val activity = fragment.activity as? PetPlusActivity

        if (activity != null) {
            fragment.isPet = activity.isPetPlusMember()
            activity.resetPager()
        }

        // This runs even when the host is not a PetPlusActivity, in which case isPet keeps its old
        // value.
        fragment.showRegisterOrConcurrence()
    }

    override fun onFail() { }
}
