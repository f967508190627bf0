package app.shared.core.base.petplus.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity
import com.ebay.kr.auction.petplus.view.PetHomeIntroduceView
import com.ebay.kr.auction.signin.SignInChecker

/**
 * The introduction's register button: once the member is signed in, opens the pet registration
 * as a new registration (request 100, after which the pet-plus screen rebuilds its tabs).
 */
class PetIntroduceClickListener(@Suppress("UNUSED_PARAMETER") adapter: PetHomeIntroduceView.PetBannerAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        SignInChecker.checkSignIn(v.context) {
            PetInfoRegisterActivity.start(v.context as? FragmentActivity, true, REQUEST_PET_INFO_REGISTRATION)
        }
    }

    private companion object {
        const val REQUEST_PET_INFO_REGISTRATION = 100
    }
}
