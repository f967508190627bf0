/*
 * Shows the pet "like" list: it hosts a PetLikeFragment under a text header with the underline
 * hidden. On a fresh start the whole intent extras bundle becomes the fragment's arguments. When
 * the activity receives a new intent, it keeps the existing fragment and asks the injected
 * PetLikeViewModel to load again with the new extras. A page view is recorded each time the screen
 * starts.
 */
package com.ebay.kr.auction.petplus.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.ActivityPetPlusBinding
import com.ebay.kr.auction.petplus.fragment.PetLikeFragment
import com.ebay.kr.auction.petplus.viewmodel.PetLikeViewModel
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
class PetPlusLikeActivity : AuctionBaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val PET_LIKE_FRAGMENT_TAG = "PetLikeFragment"

    private lateinit var binding: ActivityPetPlusBinding

    @Inject
    @ExposedForTest
    lateinit var viewModel: PetLikeViewModel

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate makes viewModel and the injector available before any
        // restored fragment can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPetPlusBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)

        findHeaderView()?.apply {
            setHeaderType("HEADER_TYPE_TEXT_COMMON")
            setTitle(getString(R.string.petplus_like_list_title))
            headerUnderLine?.visibility = View.GONE
        }

        if ( savedInstanceState == null ) {
            val extras = intent.extras

            PetLikeFragment().let {
                // The extras are handed over unchanged, and may be null, so the fragment reads the
                // same keys the launcher put on the intent.
                it.arguments = extras
                addFragment(it, binding.petPlusFragment.id, PET_LIKE_FRAGMENT_TAG)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // An intent with no extras triggers no reload, so the list already on screen stays as it
        // is.
        intent.extras?.let {
            viewModel.loadApi(arguments = it)
        }
    }

    override fun onStart() {
        super.onStart()

        Tracker.getInstance().trackPageView("/page/petplus/likeview")
    }
}
