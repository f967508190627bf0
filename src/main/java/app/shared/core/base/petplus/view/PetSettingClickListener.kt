package app.shared.core.base.petplus.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity

/** A tap on the home's pet settings: the member's pets' registration, answered as 100. */
class PetSettingClickListener(private val row: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        (row.context as? Activity)?.startActivityForResult(Intent(row.context, PetInfoRegisterActivity::class.java), 100)
    }
}
