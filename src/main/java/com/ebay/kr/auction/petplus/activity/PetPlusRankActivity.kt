/*
 * Shows the pet ranking list: it hosts a PetRankFragment under a text header with the underline
 * hidden. On a fresh start it reads the "SEQUENCE" extra and always passes it to the fragment as
 * "ARG_PET_SEQ_NO". On a new intent it stores the new sequence in the injected PetRankViewModel
 * and fetches rankings again, keeping the current fragment. A page view is recorded each time the
 * screen starts.
 */
package com.ebay.kr.auction.petplus.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.ActivityPetPlusBinding
import com.ebay.kr.auction.petplus.data.PetRankRequest
import com.ebay.kr.auction.petplus.fragment.PetRankFragment
import com.ebay.kr.auction.petplus.viewmodel.PetRankViewModel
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
class PetPlusRankActivity : AuctionBaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * The same key is read in onCreate and onNewIntent, so a launcher's "SEQUENCE" extra reaches
     * the fragment and the view model alike.
     */
    private val SEQUENCE = "SEQUENCE"
    private val PET_RANK_FRAGMENT_TAG = "PetRankFragment"

    private lateinit var binding: ActivityPetPlusBinding

    @Inject
    @ExposedForTest
    lateinit var viewModel: PetRankViewModel

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPetPlusBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)

        findHeaderView()?.apply {
            setHeaderType("HEADER_TYPE_TEXT_COMMON")
            setTitle(getString(R.string.petplus_rank_title))
            headerUnderLine?.visibility = View.GONE
        }

        if ( savedInstanceState == null ) {
            val extras = intent.extras
            // No extras gives -1, but extras without the key give 0, because Bundle.getLong
            // defaults to 0.
            val sequence = if (extras != null) {
                extras.getLong(SEQUENCE)
            } else {
                -1L
            }

            PetRankFragment().let {
                it.arguments = Bundle().apply {
                    // Unlike the My Page screen, the value is always passed on, including -1.
                    this.putLong("ARG_PET_SEQ_NO", sequence)
                }
                addFragment(it, binding.petPlusFragment.id, PET_RANK_FRAGMENT_TAG)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A new intent with no extras resets the pet to -1; extras without the key give 0.
        val sequence = intent.extras?.getLong(SEQUENCE) ?: -1L

        // The sequence is stored on the view model first, so the request below and any later reads
        // of petSeqNo see the same pet. The request keeps whatever rankSection the view model
        // currently holds.
        viewModel.petSeqNo = sequence
        viewModel.fetchData(
            request = PetRankRequest(
                petSeqNo = viewModel.petSeqNo,
                petType = viewModel.rankSection)
        )
    }

    override fun onStart() {
        super.onStart()

        Tracker.getInstance().trackPageView("/page/petplus/ranklist")
    }
}
