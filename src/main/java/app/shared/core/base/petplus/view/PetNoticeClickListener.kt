package app.shared.core.base.petplus.view

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.data.PetHomeNotice

/**
 * A tap on the pet-plus home notice opens the notice's post in the gallery tab (the same extras
 * as a gallery link).
 */
class PetNoticeClickListener(private val row: View, private val notice: PetHomeNotice) : View.OnClickListener {
    override fun onClick(v: View?) {
        row.context.startActivity(Intent(row.context, PetPlusActivity::class.java).apply {
            putExtra("PET_SCHEME", true)
            putExtra("PET_GALLERY_DETAIL", true)
            putExtra("PET_GALLERY_ID", notice.PetSeqNo.toString())
            putExtra("PET_INDEX", 4)
        })
    }
}
