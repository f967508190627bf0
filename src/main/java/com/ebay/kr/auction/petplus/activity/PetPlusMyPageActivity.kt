/*
 * Shows a pet's My Page: it hosts a PetMyPageFragment under a text header with the underline
 * hidden. onCreate takes the title from the "NAME" extra, falling back to a string resource, and
 * forwards a "SEQUENCE" extra to the fragment only when it is zero or more. A new intent updates
 * the title and asks the injected PetMyPageViewModel to refresh instead of adding a new fragment.
 * A page view is recorded each time the screen starts.
 */
package com.ebay.kr.auction.petplus.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.ActivityPetPlusBinding
import com.ebay.kr.auction.petplus.fragment.PetMyPageFragment
import com.ebay.kr.auction.petplus.viewmodel.PetMyPageViewModel
import com.ebay.kr.mage.common.extension.addFragment
import com.ebay.kr.mage.core.tracker.Tracker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import uiutil.setContentViewWithSystemBarsPadding
import javax.inject.Inject
import testing.ExposedForTest

@StabilityInferred(parameters = 0)
class PetPlusMyPageActivity : AuctionBaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val PET_MY_PAGE_FRAGMENT_TAG = "PetMyPageFragment"

    private lateinit var binding: ActivityPetPlusBinding

    @Inject
    @ExposedForTest
    lateinit var viewModel: PetMyPageViewModel

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPetPlusBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)

        // The intent extras are only used when the header is available
        val extras = findHeaderView()?.run {
            setHeaderType("HEADER_TYPE_TEXT_COMMON")
            headerUnderLine?.visibility = View.GONE
            // With no extras at all, no title is set here, because setTitle runs only inside this
            // block.
            intent.extras?.also {
                val name = it.getString("NAME")
                if (name != null) {
                    setTitle(name)
                } else {
                    setTitle(getString(R.string.petplus_my_page_title))
                }
            }
        }

        // If there is no header or no extras, sequence is -1. Bundle.getLong returns 0 for a
        // missing key, so extras without "SEQUENCE" give 0.
        val sequence = if (extras != null) {
            extras.getLong("SEQUENCE")
        } else {
            -1L
        }

        if ( savedInstanceState == null ) {
            addFragment(PetMyPageFragment().apply {
                // Only values of zero or more are forwarded: -1 leaves the fragment without
                // arguments, while a missing key (0) is still sent as SEQUENCE 0.
                if (sequence > -1) {
                    arguments = Bundle().apply {
                        this.putLong("SEQUENCE", sequence)
                    }
                }
            }, binding.petPlusFragment.id, PET_MY_PAGE_FRAGMENT_TAG)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Without a header this returns early, so neither the title nor the refresh below happens.
        val header = findHeaderView() ?: return

        // Unlike onCreate, a title is always set here; when the extras are null or lack "NAME",
        // the default resource title is used.
        intent.extras.let {
            val name = it?.getString("NAME")
            if (name != null) {
                header.setTitle(name)
            } else {
                header.setTitle(getString(R.string.petplus_my_page_title))
            }
        }

        // The refresh goes through the injected view model, and the hosted fragment is left in
        // place.
        viewModel.refresh(true)
    }

    override fun onStart() {
        super.onStart()

        Tracker.getInstance().trackPageView("/page/petplus/mypage")
    }
}
