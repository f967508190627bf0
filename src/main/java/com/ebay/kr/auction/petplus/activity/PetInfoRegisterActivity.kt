/*
 * Shows the pet information registration screen under a simple header and hosts a
 * PetInfoRegisterFragment in its content frame. Callers open it through start, which passes the
 * new-or-edit flag as the "NEW" extra and waits for a result. onCreate reads that flag, uses it to
 * pick the header title, and passes it on to the fragment as "ARG_IS_NEW". A page view is recorded
 * each time the screen starts.
 */
package com.ebay.kr.auction.petplus.activity

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.ActivityPetInfoRegisterBinding
import com.ebay.kr.auction.petplus.fragment.PetInfoRegisterFragment
import com.ebay.kr.mage.common.extension.addFragment
import com.ebay.kr.mage.core.tracker.Tracker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import systembars.setContentViewWithSystemBarsPadding
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PetInfoRegisterActivity : AuctionBaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var binding: ActivityPetInfoRegisterBinding
    private var isNew = true

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injector is ready when the fragment manager
        // restores fragments that need it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPetInfoRegisterBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)

        findHeaderView()?.apply {
            setHeaderType("HEADER_TYPE_SIMPLE")

            // The flag is read only when a header view exists; without one, isNew keeps its
            // default of true, so the fragment then receives true whatever the extra held.
            isNew = intent.getBooleanExtra("NEW", false)
            if ( isNew ) {
                setTitle(getString(R.string.put_sellinfo_succ_title_pet))
            } else {
                setTitle(getString(R.string.put_sellinfo_defail_title))
            }
        }

        // After recreation the fragment manager has already restored the fragment, so adding
        // another here would stack a duplicate in flContent.
        if (savedInstanceState != null) return
        val petInfoRegisterFragment = PetInfoRegisterFragment()
        petInfoRegisterFragment.arguments = Bundle().apply {
            putBoolean(
                "ARG_IS_NEW",
                isNew
            )
        }
        this.addFragment(
            petInfoRegisterFragment,
            binding.flContent.id,
            PET_INFO_REGISTER_FRAGMENT_TAG
        )
    }

    override fun onStart() {
        super.onStart()

        Tracker.getInstance().trackPageView("/page/petplus/petinforegister")
    }

    companion object {
        const val PET_INFO_REGISTER_FRAGMENT_TAG = "PetInfoRegisterFragment"

        /**
         * A null activity makes this a no-op; otherwise the result comes back to that activity's
         * onActivityResult under requestCode.
         */
        fun start(activity: FragmentActivity?, isNew: Boolean, requestCode: Int) {
            activity?.let {
                it.startActivityForResult(Intent(it, PetInfoRegisterActivity::class.java).apply {
                    this.putExtra("NEW", isNew)
                }, requestCode)
            }
        }
    }
}
