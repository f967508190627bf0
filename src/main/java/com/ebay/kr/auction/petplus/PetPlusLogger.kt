package com.ebay.kr.auction.petplus

import android.content.Context
import com.ebay.kr.auction.petplus.data.PetLikeAndPurchaseSumList
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.core.tracker.Tracker

/**
 * Click logs of the pet-plus screens and the pet-plus membership kept per member id.
 */
object PetPlusLogger {
    private const val PAGE_PATH = "/petplus"
    private const val PREF_NAME = "petplus"

    /** Sends a click log with its area code and importance. */
    fun sendLog(areaCode: String, areaType: String, areaValue: String?) {
        Tracker.getInstance().sendTrackEvent(PAGE_PATH, "click", areaCode, areaType, areaValue)
    }

    /** "Y" when the member id has registered pets ([PetManager.registerPet]), else null. */
    fun lookupValue(memberId: String): String? =
        BaseApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(memberId, null)

    /**
     * The likers of an item after the member liked it: the member's main pet first (as the
     * member's own entry), then the others; the member's earlier entry is not repeated.
     */
    fun toSumList(list: List<PetLikeAndPurchaseSumList>?): List<PetLikeAndPurchaseSumList> {
        val mine = PetLikeAndPurchaseSumList(petImageUrl = PetManager.getMainPetImageUrl(), isMy = true, type = 1)
        return listOf(mine) + list.orEmpty().filter { !it.isMy }
    }
}
