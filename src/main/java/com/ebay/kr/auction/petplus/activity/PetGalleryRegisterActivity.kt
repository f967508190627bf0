/*
 * Hosts PetGalleryRegisterFragment for adding a gallery photo or, when a non-zero GALLERY_ID extra
 * is passed, editing an existing one, in which case the header switches to the modify title.
 * Gallery permissions are requested on every onCreate, and a denial shows a dialog whose action
 * finishes the screen. The injected view model's result intent is the completion path: each
 * emitted intent is set as the RESULT_OK result and closes the activity.
 */
package com.ebay.kr.auction.petplus.activity

import android.os.Bundle
import annotations.ActivityViewModel
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.ActivityPetGalleryRegisterBinding
import com.ebay.kr.auction.petplus.fragment.PetGalleryRegisterFragment
import com.ebay.kr.auction.petplus.viewmodel.PetGalleryRegisterViewModel
import com.ebay.kr.mage.common.extension.addFragment
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.common.permission.PermissionConstants
import com.ebay.kr.mage.common.permission.PermissionHelper
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import uiutil.setContentViewWithSystemBarsPadding
import javax.inject.Inject

class PetGalleryRegisterActivity : AuctionBaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    @ActivityViewModel
    @Inject
    lateinit var viewModel: PetGalleryRegisterViewModel

    private lateinit var binding: ActivityPetGalleryRegisterBinding

    /**
     * 0 means a new entry; any other value is the entry being modified.
     */
    private var galleryId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPetGalleryRegisterBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)

        // The register title is set first and replaced below when an existing entry is being
        // modified.
        findHeaderView()?.apply {
            setHeaderType("HEADER_TYPE_SIMPLE")
            setTitle(getString(R.string.waterloo_title_gallery_photo))
        }

        // With no extras at all galleryId stays 0 and the screen stays in register mode.
        intent.extras?.let {
            galleryId = it.getLong("GALLERY_ID", 0)
            if (galleryId != 0L) {
                findHeaderView()?.setTitle(getString(R.string.waterloo_title_gallery_modify))
            }
        }

        // Adding the fragment only on first creation avoids a duplicate, since the fragment
        // manager restores it after recreation.
        if (savedInstanceState == null) {
        PetGalleryRegisterFragment()
            .apply {
                arguments = Bundle().apply {
                    // The same "GALLERY_ID" key is reused for the fragment argument, carrying 0
                    // for a new entry.
                    putLong("GALLERY_ID", galleryId)
                }
            }
            .also {
                addFragment(
                    it,
                    frameId = binding.flContent.id,
                    tag = "PetGalleryRegisterFragment",
                )
            }
        }

        // The request runs on every onCreate, recreation included; granting needs no action here,
        // while denial builds a message and offers the denied-permission dialog.
        requestPermissions(
            PermissionConstants.galleryPermissions,
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted() {}

                override fun onPermissionDenied(deniedPermissions: Array<out String>?) {
                    // The message joins the generic denial text and the gallery permission title
                    // with a single space.
                    val message = getString(R.string.dialog_permission_denied) + " " +
                        getString(R.string.dialog_permission_title_gallery)
                    PermissionConstants.showPermissionDeniedDialog(
                        this@PetGalleryRegisterActivity,
                        message,
                        deniedPermissions,
                        { finish() }
                    )
                }
            }
        )

        // Observed with this activity as lifecycle owner; the emitted intent is passed as is, so
        // the view model decides every extra the caller receives.
        viewModel.getResultIntent()
            .observe(this) { result ->
                setResult(RESULT_OK, result)
                finish()
            }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen counts as a new page view.
        Tracker.getInstance().trackPageView("/page/petplus/galleryregister")
    }
}
