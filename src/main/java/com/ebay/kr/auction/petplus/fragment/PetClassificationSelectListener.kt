package com.ebay.kr.auction.petplus.fragment

import android.view.View
import com.ebay.kr.auction.petplus.data.PetBreed
import com.ebay.kr.auction.petplus.dialog.PetClassificationDialog

/**
 * The gallery tab's classification choice: the chosen breed's code filters the posts (sent as
 * Varieties), its name becomes the menu's label, and the list loads again.
 */
internal class PetClassificationSelectListener(
    private val fragment: PetGalleryFragment,
    private val breeds: List<PetBreed>
) : PetClassificationDialog.OnItemSelectListener {
    override fun onItemSelected(view: View?, index: Int, selectTag: String) {
        val breed = breeds.getOrNull(index) ?: return
        fragment.code = breed.code
        fragment.petGalleryMenu?.classification?.text = breed.name
        fragment.onRefresh()
    }
}
