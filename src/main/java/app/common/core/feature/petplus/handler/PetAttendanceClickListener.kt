package app.common.core.feature.petplus.handler

import android.view.View
import app.common.core.feature.petplus.listener.PetAttendanceListener

/**
 * The pet-plus home's attendance button: hands the tap to its listener.
 */
class PetAttendanceClickListener(private val listener: PetAttendanceListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onAttendance()
    }
}
