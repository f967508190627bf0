package shared.lib.common.module.petplus.listener

import com.ebay.kr.auction.petplus.data.PetContentItem
import com.ebay.kr.auction.petplus.view.PetHomeSpecialPriceView
import com.ebay.kr.auction.signin.LoginCallback as SignInLoginCallback

/**
 * The sign-in a guest's like on the special-price row started: once signed in, the like is sent.
 */
class LoginCallback(
    private val view: PetHomeSpecialPriceView,
    private val item: PetContentItem
) : SignInLoginCallback {
    override fun onSuccess() {
        PetHomeSpecialPriceView.likeItem(view, item)
    }

    override fun onFail() {}
}
