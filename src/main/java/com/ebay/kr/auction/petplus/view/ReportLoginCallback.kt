/*
 * After a successful login, this callback reruns setReport on the stored gallery, then calls
 * showPage(4, true) when the host is a PetPlusActivity. A failed login does nothing.
 */
package com.ebay.kr.auction.petplus.view

import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.data.GalleryList
import com.ebay.kr.auction.signin.LoginCallback

class ReportLoginCallback(private val view: PetGalleryListView, private val gallery: GalleryList) : LoginCallback {
    override fun onSuccess() {
        view.setReport(gallery)
        val activity = view.context as? PetPlusActivity

        activity?.let {
            it.showPage(4, true)
        }
    }

    override fun onFail() { }
}
