/*
 * After a successful login, this callback retries the like on the stored gallery through setLike,
 * then calls resetPager when the host is a PetPlusActivity. A failed login does nothing.
 */
package com.ebay.kr.auction.petplus.view

import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.data.GalleryList
import com.ebay.kr.auction.signin.LoginCallback

class LikeLoginCallback(private val view: PetGalleryListView, private val gallery: GalleryList) : LoginCallback {
    override fun onSuccess() {
        view.setLike(gallery)
        if (view.context is PetPlusActivity) {
            (view.context as PetPlusActivity).resetPager()
        }
    }

    override fun onFail() {
    }
}
