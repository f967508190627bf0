package app.shared.core.base.petplus.view

import android.view.View
import app.shared.core.base.petplus.listener.PetSelectListener
import com.android.volley.Request
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusRequest
import com.ebay.kr.auction.petplus.view.PetHomePetInfoView
import com.ebay.kr.mage.base.BaseApplication

/**
 * A tap on the home's friend shortcut: the member's friends' pets are read and offered in the
 * row's dialog; the pet chosen goes to [listener].
 */
class PetClassificationClickListener(
    private val row: PetHomePetInfoView,
    private val listener: PetSelectListener?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val request = PetPlusRequest(Request.Method.POST, PetPlusApi.getFriendPetListUrl(), null,
            { response -> row.showFriendDialog(listener, response) }, { error -> error.printStackTrace() })
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }
}
