package shared.lib.common.module.petplus.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity

/**
 * The join dialog's confirm button on a pet-plus home row: opens the pet registration (NEW) for
 * the screen's result 100.
 */
class JoinDialogCallback(private val row: View) : (View) -> Unit {
    override fun invoke(v: View) {
        val activity = row.context as? Activity ?: return
        val intent = Intent(activity, PetInfoRegisterActivity::class.java)
        intent.putExtra("NEW", true)
        activity.startActivityForResult(intent, 100)
    }
}
