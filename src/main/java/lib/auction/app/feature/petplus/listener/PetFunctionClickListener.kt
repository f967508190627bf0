package lib.auction.app.feature.petplus.listener

import android.content.Intent
import androidx.fragment.app.Fragment
import app.common.core.feature.petplus.listener.PetAttendanceListener
import app.common.core.feature.petplus.listener.PetGalleryListener
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.activity.PetAttendanceActivity

/**
 * The home tab's function buttons, handed to the home list's adapter: attendance opens the
 * attendance page for the home's result 115 (a stamp reloads the member's info), gallery shows the
 * gallery tab.
 */
class PetFunctionClickListener(private val fragment: Fragment) : PetAttendanceListener, PetGalleryListener {
    override fun onAttendance() {
        val activity = fragment.activity ?: return
        fragment.startActivityForResult(Intent(activity, PetAttendanceActivity::class.java), 115)
    }

    override fun onGallery() {
        (fragment.activity as? PetPlusActivity)?.showPage(4, false)
    }
}
