package com.ebay.kr.auction.petplus

import android.content.Context
import com.ebay.kr.auction.petplus.data.PetInfo
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.base.BaseApplication

/**
 * The member's main pet and the pet tab (1 dog, 2 cat) chosen on the pet-plus screens.
 */
object PetManager {
    private const val PREF_NAME = "petplus"
    private const val PET_TYPE_DOG = 1

    private var mainPet: PetInfo? = null
    private var savedIndex = 0

    /**
     * Keeps the pet as the main pet and records the signed-in member as a pet-plus member
     * ([PetPlusLogger.lookupValue]).
     */
    fun registerPet(pet: PetInfo) {
        mainPet = pet
        LoginManager.getMemberContext()?.response?.loginId?.takeIf { it.isNotEmpty() }?.let { id ->
            BaseApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(id, "Y").apply()
        }
    }

    fun getSavedIndex(): Int = savedIndex

    fun setSavedIndex(index: Int) {
        savedIndex = index
    }

    /** The main pet's type, as the default tab: dog when no main pet is known. */
    fun getMainPetType(): Int = getDefaultIndex()

    /** The pet tab the member chose (1 dog, 2 cat); 0 when none was chosen. */
    fun getSelectedPetType(): Int = savedIndex

    /** The main pet's type, or the dog tab when no main pet is known. */
    fun getDefaultIndex(): Int = mainPet?.petType?.takeIf { it > 0 } ?: PET_TYPE_DOG

    /** The main pet's picture, or null when no main pet is known. */
    fun getMainPetImageUrl(): String? = mainPet?.imagerUrl
}
