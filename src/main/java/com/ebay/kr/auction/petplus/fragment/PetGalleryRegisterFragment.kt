/*
 * Runs a screen for writing or editing a pet gallery post with up to three pictures, a text body
 * and a copy-prohibit toggle. Picker results and fetched picture URLs collect in selectedImages,
 * and showPictures draws that list into three image slots with matching delete buttons. A delete
 * button's visibility is then read back to tell whether a slot is filled. changeTargetPosition is
 * set before launching the picker and read in the picker callback to choose between replacing one
 * picture and appending. Submitting shows a progress dialog, and the view model's message or error
 * observers dismiss it.
 */
package com.ebay.kr.auction.petplus.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AppSettingsHolder
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.common.dialog.CustomProgressDialog
import com.ebay.kr.auction.common.web.executors.ExecutorActivityWebBrowser
import com.ebay.kr.auction.databinding.PetGalleryRegisterBinding
import com.ebay.kr.auction.petplus.data.PetDialogItem
import com.ebay.kr.auction.petplus.data.PetGalleryRequest
import com.ebay.kr.auction.petplus.dialog.PetSelectDialog
import com.ebay.kr.auction.petplus.viewmodel.PetGalleryRegisterViewModel
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.ArchListAdapter
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.picturepicker.common.PicturePickerLauncher
import kotlin.math.min

class PetGalleryRegisterFragment :
    AuctionLogMageFragment<PetGalleryRegisterViewModel>(
        layoutId = R.layout.pet_gallery_register,
    ) {
    /**
     * Picture paths or URLs in slot order; the picker callback can replace this reference with the
     * result list, so other holders may keep an older list.
     */
    private var selectedImages: ArrayList<String> = ArrayList()
    /**
     * The list last drawn by showPictures, used to map a slot index back to its path.
     */
    private var pictureItems: List<String> = ArrayList()
    /**
     * Makes the allowed-count toast appear only on the first picker launch for this fragment
     * instance.
     */
    private var isShowGalleryFirst = false
    /**
     * -1 means picker results are appended; any other value is the slot whose picture the first
     * result replaces.
     */
    private var changeTargetPosition = -1
    private var progressDialog: CustomProgressDialog? = null
    private val pictureImageViews = mutableListOf<ImageView>()
    private val deleteButtons = mutableListOf<Button>()
    private var photoPickerLimitedLauncher: PicturePickerLauncher? = null

    private lateinit var binding: PetGalleryRegisterBinding

    override fun createAdapter() = ArchListAdapter(AdapterBuilder())

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            // Bundle.getLong yields 0 when the key is absent.
            viewModel.setGalleryId(it.getLong("GALLERY_ID"))
        }
        // The launcher exists only if the fragment has an activity at creation; otherwise
        // launchPhotoPicker does nothing.
        photoPickerLimitedLauncher = activity?.let { PicturePickerLauncher(it) }?.apply {
            registerLaunchers(this@PetGalleryRegisterFragment, MAX_IMAGE_COUNT) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A missing or empty path list leaves selectedImages untouched, but the slots
                    // are still redrawn below.
                    activityResult.data?.getStringArrayListExtra(
                        "CROP_FILE_PATH"
                    )?.takeIf {
                        it.isNotEmpty()
                    }?.let { getResult ->
                        if (changeTargetPosition != -1) {
                            // In replace mode only the first returned path is used, even if more
                            // came back.
                            val selectImagePath = getResult[0]
                            // On an empty list, indexed assignment would throw, so the path is
                            // added instead.
                            if (selectedImages.size == 0) {
                                selectedImages.add(selectImagePath)
                            } else {
                                selectedImages[changeTargetPosition] = selectImagePath
                            }
                            // Reset so the next picker result appends unless a slot is marked
                            // again.
                            changeTargetPosition = -1
                        } else {
                            if (selectedImages.size == 0) {
                                // Adopts the result list itself as the new selection.
                                selectedImages = getResult
                            } else {
                                // The list can grow past three entries, but showPictures only
                                // draws the first three.
                                selectedImages.addAll(getResult)
                            }
                        }
                    }
                    // Runs on every RESULT_OK, including when no paths came back.
                    showPictures(selectedImages)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val view = super.onCreateView(inflater, container, bundle)
        if (view != null) {
            // binding is set only when a view was created; every later use assumes it was.
            binding = PetGalleryRegisterBinding.bind(view)
        }
        return view
    }

    // Stores the confirmation in the app settings, then continues with the picture slot action
    private class PictureSlotConfirmAction(
        private val fragment: PetGalleryRegisterFragment,
        private val index: Int,
    ) : (DialogInterface, Int) -> Unit {
        /**
         * Re-enters the same slot action for the stored index after recording the confirmation.
         */
        override fun invoke(dialog: DialogInterface, which: Int) {
            AppSettingsHolder.setConfirmed(true)
            fragment.onPictureSlotClick(index)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Created per view and released in onDestroy.
        progressDialog = CustomProgressDialog(requireContext())

        // These two lists are filled in the same order so that index i links image view i, delete
        // button i and selectedImages[i].
        pictureImageViews += binding.ivPetGalleryPicture1
        pictureImageViews += binding.ivPetGalleryPicture2
        pictureImageViews += binding.ivPetGalleryPicture3

        deleteButtons += binding.btnPetGalleryDelete1
        deleteButtons += binding.btnPetGalleryDelete2
        deleteButtons += binding.btnPetGalleryDelete3

        binding.etPetGalleryContent.addTextChangedListener(
            object  : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Only warns at 600 or more characters; the text itself is not cut.
                    if (s.length >= 600) {
                        Toast.makeText(requireContext(), getString(R.string.pet_gallery_register_content_max), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )

        pictureImageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                onPictureSlotClick(index)
            }
        }

        deleteButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                showDeleteDialog(index)
            }
        }

        binding.ctvPetGalleryProhibit.setOnClickListener {
            // The view model holds the state; the checkbox only mirrors it after the toggle.
            viewModel.setCopyProhibited(!viewModel.isCopyProhibited())
            binding.ctvPetGalleryProhibit.isChecked = viewModel.isCopyProhibited()
        }

        binding.ivPetGalleryRegistrationExclamationMark.setOnClickListener {
            openCommunityWebViewFragment(
                AppSettingsHolder.getPetFeatureInformationPopupUrl()
            )
        }

        binding.btnPetGalleryRegistration.setOnClickListener {
            submitGallery()
        }

        binding.btnPetGalleryNo.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // A fetched post fills the text, the inverted copy flag and the pictures.
        viewModel.getGalleryList().observe(viewLifecycleOwner, Observer {
            with(it) {
                binding.etPetGalleryContent.setText(content)
                viewModel.setCopyProhibited(!isCopyPossibility)
                binding.ctvPetGalleryProhibit.isChecked = viewModel.isCopyProhibited()
                pictureUrls?.let { picture ->
                    val imagerUrls = picture.mapNotNull {
                        it.imagerUrl
                    }
                    // Fetched URLs not already held are appended to any paths already picked.
                    selectedImages.addAll(imagerUrls.filterNot { url -> url in selectedImages })
                    showPictures(selectedImages)
                }
            }
        })

        // Errors close the progress dialog and show the message resource.
        viewModel.getErrorEvent().observe(
            viewLifecycleOwner,
            EventObserver(this) { messageRsc, _ ->
                progressDialog?.dismiss()
                Toast.makeText(requireContext(), messageRsc, Toast.LENGTH_LONG).show()
            },
        )

        viewModel.getMessage().observe(viewLifecycleOwner, Observer { message ->
            progressDialog?.dismiss()
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })

        // The result arrives through the getGalleryList observer above.
        viewModel.fetchData(PetGalleryRequest(viewModel.getGalleryId()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog before the fragment goes away so it does not outlive its screen.
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun showDeleteDialog(index: Int) {
        // An index with no drawn picture does nothing; deletion is by value, so every equal entry
        // is removed.
        pictureItems.getOrNull(index)?.let { imagePath ->
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.alert_delete_photo))
                .setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
                    selectedImages.removeIf {
                        it == imagePath
                    }
                    showPictures(selectedImages)
                    dialogInterface.dismiss()
                }
                .setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun onPictureSlotClick(index: Int) {
        // showPictures makes the delete button visible only for filled slots, so it serves as the
        // filled flag.
        val isRegistered = deleteButtons[index].visibility == View.VISIBLE
        val imagePath = if (isRegistered) pictureItems.getOrNull(index) else null
        if (isRegistered) {
            val actionMenu = arrayOf(getString(R.string.delete), getString(R.string.change_image), getString(R.string.display_image))
            val dataList = ArrayList<PetDialogItem>()
            for (item in actionMenu) {
                val data = PetDialogItem().apply { name = item }
                dataList.add(data)
            }
            PetSelectDialog(requireContext(), getString(R.string.title_photo)).also { dialog ->
                dialog.setItems(dataList)
                dialog.setDialogListener(
                    { _, _, selectedText ->
                        run {
                            // Matches the chosen text against the localized labels; anything other
                            // than delete or change opens the full image.
                            when (selectedText) {
                                getString(R.string.delete) -> {
                                    selectedImages.removeIf {
                                        it == imagePath
                                    }
                                    showPictures(selectedImages)
                                }

                                getString(R.string.change_image) -> {
                                    changeTargetPosition = index
                                    // Asks for one picture; the callback replaces slot index with
                                    // it.
                                    launchPhotoPicker(1)
                                }

                                else -> {
                                    val fragment = PetGalleryFullImageFragment(imagePath)
                                    openGalleryFullImageFragment(fragment)
                                }
                            }
                        }
                    },
                )
            }.show()
        } else {
            // An empty slot asks for the remaining room, e.g. one picture held gives 3 - 1 = 2.
            // Slot 0 with two or more held marks slot 0 for replacement and counts one less, e.g.
            // two held gives 3 - 1 = 2, though only the first result is then used.
            var selectedCount = selectedImages.size
            if (index == 0 && selectedImages.size > 1) {
                changeTargetPosition = index
                --selectedCount
            } else {
                changeTargetPosition = -1
            }
            launchPhotoPicker(MAX_IMAGE_COUNT - selectedCount)
        }
    }

    private fun launchPhotoPicker(pictureCount: Int) {
        // The allowed-count toast is shown once, before the first launch.
        if (!isShowGalleryFirst) {
            Toast.makeText(
                requireContext(),
                String.format(
                    getString(R.string.allowed_image_count),
                    MAX_IMAGE_COUNT
                ),
                Toast.LENGTH_SHORT
            ).show()
            isShowGalleryFirst = true
        }
        photoPickerLimitedLauncher?.launchPhotoPicker(
            count = pictureCount,
            request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
        )
    }

    // The feature's information page opens in the app's web browser.
    private fun openCommunityWebViewFragment(url: String) =
        ExecutorActivityWebBrowser.startWebActivity(requireContext(), url, null)

    // The full picture is laid over this page in the activity's content, back closes it.
    private fun openGalleryFullImageFragment(fragment: PetGalleryFullImageFragment) {
        // Does nothing if the view or its parent is gone. The fragment is added rather than
        // replaced so this page stays beneath, and the back stack entry lets back remove it.
        val containerId = (view?.parent as? View)?.id ?: return
        parentFragmentManager.beginTransaction().add(containerId, fragment).addToBackStack(null).commit()
    }

    private fun showPictures(pictureUrls: ArrayList<String>) {
        // Keeps this list for later index-to-path lookups.
        pictureItems = pictureUrls
        // Every slot is cleared first so removed pictures disappear.
        pictureImageViews.forEachIndexed { index, imageView ->
            imageView.setImageDrawable(null)
            deleteButtons[index].visibility = View.GONE
        }
        // Each image is sized to a third of the screen width, e.g. 1080 px gives 360; without a
        // context the size is 0.
        val maxSize = ((context?.getScreenWidth() ?: 0) / MAX_IMAGE_COUNT)
        // Never more than the three views, whatever the list size.
        val imageViewItemCount = min(pictureItems.size, pictureImageViews.size)
        for (i in 0 until imageViewItemCount) {
            ImageLoader.displayImageWithOptions(
                pictureImageViews[i].context,
                url = pictureItems[i],
                view = pictureImageViews[i],
                options = GlideImageOptions().apply {
                    imageWidth = maxSize
                    imageHeight = maxSize
                    enableCenterCrop()
                },
            )
            // Marks the slot as filled for onPictureSlotClick and showDeleteDialog.
            deleteButtons[i].visibility = View.VISIBLE
        }
        // Also closes any progress dialog left open.
        progressDialog?.dismiss()
    }

    private fun submitGallery() {
        // Stays visible until the message or error observer dismisses it.
        progressDialog?.show()
        viewModel.registerGallery(
            context = requireContext(),
            selectedImages = selectedImages,
            content = binding.etPetGalleryContent.text.toString(),
        )
    }

    companion object {
        /**
         * Must match the three image views and delete buttons bound in onViewCreated.
         */
        private const val MAX_IMAGE_COUNT = 3
    }
}
