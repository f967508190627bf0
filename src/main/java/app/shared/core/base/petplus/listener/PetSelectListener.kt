package app.shared.core.base.petplus.listener

/**
 * The pet chosen on the pet-plus home's pet row (a friend's pet from its shortcut list).
 */
fun interface PetSelectListener {
    fun onPetSelected(petSeqNo: Long)
}
