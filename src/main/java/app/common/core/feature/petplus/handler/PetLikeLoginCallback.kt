package app.common.core.feature.petplus.handler

import com.ebay.kr.auction.petplus.data.PetContentItem
import com.ebay.kr.auction.petplus.view.PetHomeFreeExperienceView
import com.ebay.kr.auction.signin.LoginCallback

/**
 * The sign-in a guest's like on the free-experience row started: once signed in, the like is sent.
 */
class PetLikeLoginCallback(
    private val view: PetHomeFreeExperienceView,
    private val item: PetContentItem
) : LoginCallback {
    override fun onSuccess() {
        PetHomeFreeExperienceView.requestLike(view, item)
    }

    override fun onFail() {}
}
