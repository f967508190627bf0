package app.common.core.feature.petplus.listener

/**
 * Told when the pet-plus home's attendance button is tapped.
 */
interface PetAttendanceListener {
    fun onAttendance()
}
