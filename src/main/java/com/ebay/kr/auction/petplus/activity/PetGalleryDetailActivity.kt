/*
 * Shows the detail of one gallery entry by hosting PetGalleryDetailFragment, and returns the
 * entry's id plus modify, delete and refresh flags from the injected view model to the caller.
 * onCreate injects dependencies before super.onCreate, sets up the header and, on first creation
 * only, passes the GALLERY_ID and COMMENT extras to the fragment as arguments. A missing or
 * negative id shows an error dialog instead, whose action finishes the screen. The overridden
 * finish writes the result every time, so it relies on the view model already being injected.
 */
package com.ebay.kr.auction.petplus.activity

import android.os.Bundle
import android.view.View
import annotations.ActivityViewModel
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.ActivityPetGalleryDetailBinding
import com.ebay.kr.auction.petplus.dialog.PetPlusDialog
import com.ebay.kr.auction.petplus.fragment.PetGalleryDetailFragment
import com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel
import com.ebay.kr.mage.common.extension.addFragment
import com.ebay.kr.mage.core.tracker.Tracker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import uiutil.setContentViewWithSystemBarsPadding
import javax.inject.Inject

class PetGalleryDetailActivity : AuctionBaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    @ActivityViewModel
    @Inject
    lateinit var viewModel: PetGalleryDetailViewModel

    /**
     * -1 marks an invalid id and is what the caller gets back when none was passed.
     */
    private var galleryId = -1L

    private lateinit var binding: ActivityPetGalleryDetailBinding

    /**
     * Every finish, whether from the fragment, the error dialog or back navigation, rebuilds the
     * result from the view model's current flags.
     */
    override fun finish() {
        intent.apply {
            putExtra(GALLERY_ID, galleryId)
            putExtra("MODIFY", viewModel.isModified())
            putExtra("DELETE", viewModel.isDeleted())
            putExtra("REFRESH", viewModel.isRefreshNeeded())
        }
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModel and androidInjector are set before
        // any fragment is restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPetGalleryDetailBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)

        findHeaderView()?.apply {
            setHeaderType("HEADER_TYPE_TEXT_COMMON")
            setTitle(getString(R.string.header_title_dog_gallery_detail))
            headerUnderLine?.visibility = View.GONE
        }

        if (savedInstanceState == null) {
            // takeIf keeps 0 and positive ids; a missing extra defaults to -1, fails the check and
            // shows the error dialog.
            galleryId = intent.getLongExtra(GALLERY_ID, -1).takeIf { it > -1 } ?: run {
                supportFragmentManager.beginTransaction().let {
                    PetPlusDialog(
                        getString(R.string.dog_profile_details),
                        getString(R.string.dog_gallery_detail_error_message),
                        { finish() },
                        "",
                        null
                    ).show(it, "GALLERY_DETAIL")
                }
                // Returning here skips adding the fragment, so only the dialog is shown and its
                // action finishes with galleryId still -1.
                return
            }

            val isComment = intent.getBooleanExtra(COMMENT, false)

            PetGalleryDetailFragment()
                .apply {
                    arguments = Bundle().apply {
                        putLong("ARG_GALLERY_ID", galleryId)
                        putBoolean("ARG_COMMENT", isComment)
                    }
                }
                .also {
                    addFragment(
                        it,
                        frameId = binding.flContent.id,
                        tag = PET_GALLERY_DETAIL_FRAGMENT_TAG,
                    )
                }
        } else {
            // After recreation the fragment manager restores the fragment, so only the id is
            // re-read; the elvis keeps an invalid id at -1.
            galleryId = intent.getLongExtra(GALLERY_ID, -1).takeIf { it > -1 } ?: -1L
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen from another one counts as a new page
        // view.
        Tracker.getInstance().trackPageView("/page/petplus/gallerydetail")
    }

    companion object {
        const val PET_GALLERY_DETAIL_FRAGMENT_TAG = "petGalleryDetailFragment"
        /**
         * Used both for the incoming id and for the id put into the result.
         */
        const val GALLERY_ID = "GALLERY_ID"
        const val COMMENT = "COMMENT"
    }
}
