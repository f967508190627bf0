/*
 * Collects up to five pets' details and photos in stacked PetInfoView blocks and submits them
 * through PetInfoViewModel, or, on the withdrawal paths, deletes the pets and leaves the service.
 * The fixed petInfoViews array holds one slot per block and mirrors the children of llPetInfoView,
 * and both the add and delete paths keep them in step. currentIndex carries the tapped block from
 * the picture click to onActivityResult, where the picked image lands. A submit runs
 * validateRegistration, then viewModel.submit; the result comes back through signInEvent, and
 * registerFinish then shows the closing dialog chosen by viewModel.requestType.
 */
package com.ebay.kr.auction.petplus.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.common.dialog.CustomProgressDialog
import com.ebay.kr.auction.databinding.PetInfoRegisterBinding
import com.ebay.kr.auction.petplus.data.PetInfo
import com.ebay.kr.auction.petplus.dialog.PetPlusDialog
import com.ebay.kr.auction.petplus.view.PetInfoView
import com.ebay.kr.auction.petplus.viewmodel.PetInfoViewModel
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.signin.SignInChecker
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.ArchListAdapter
import com.ebay.kr.mage.common.permission.PermissionConstants
import com.ebay.kr.picturepicker.common.PictureBridgeActivity

class PetInfoRegisterFragment : AuctionLogMageFragment<PetInfoViewModel>(R.layout.pet_info_register) {

    private lateinit var binding: PetInfoRegisterBinding
    /**
     * Empty PetInfo used only for the single blank block shown at start in concurrence mode.
     */
    private val initPetInfo = PetInfo()
    /**
     * Guards against double submission; set in submitRegistration and cleared in registerFinish or
     * when errorMessage fires, so a failed submit can be retried.
     */
    private var isRegistration: Boolean = false
    /**
     * Created in onViewCreated, so anything that shows or dismisses it must run after the view
     * exists.
     */
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Slot i holds the block for the i-th pet or null when empty; slots can be null in the middle
     * after a delete, so code scans for the first null rather than appending.
     */
    private val petInfoViews = arrayOfNulls<PetInfoView>(PET_INFO_MAX_COUNT)
    /**
     * Slot of the block whose picture area was last tapped; onActivityResult writes the picked
     * image into this slot, so it must be set before the picker starts.
     */
    private var currentIndex = 0

    /**
     * Builds the block for one slot, wires its picture, representative and delete controls, adds
     * it to llPetInfoView and shows the title header only on the first child. infoListSize is the
     * number of pets already filled before this slot.
     */
    private fun addPetInfoView(petInfoViewsIndex: Int, infoListSize: Int, petInfo: PetInfo) {
        binding.apply {
            // Slots beyond the array are ignored, so a sixth block is never created.
            if (petInfoViewsIndex >= PET_INFO_MAX_COUNT) {
                return@apply
            } else {
                // The view model is passed into each block so its delete and submit calls reach
                // the same state this fragment submits.
                petInfoViews[petInfoViewsIndex] = PetInfoView(requireContext(), viewModel).apply {
                    data = petInfo

                    rlPetInfoImage.setOnClickListener {
                        currentIndex = petInfoViewsIndex // 클릭된 이미지의 인덱스를 저장합니다.

                        // A hidden picture means the slot has no image yet, so a tap opens the
                        // gallery picker; a visible picture means a tap asks to delete it instead.
                        if (!ivPetInfoPicture.isVisible) {
                            // 사진 추가
                            (activity as? AuctionBaseActivity)?.checkPermissions(PermissionConstants.galleryPermissions) {
                                startActivityForResult(
                                    // the bridge picks by the request type its intent carries; one picture per pet
                                    PictureBridgeActivity.createIntent(requireContext(), PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY, 0, null, 1)!!,
                                    PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY.ordinal
                                )
                            }
                        } else {
                            // 이미지 삭제 다이얼로그 표시
                            val ivPetInfoPicture = ivPetInfoPicture

                            // Not cancelable, so the picture is only removed through the explicit
                            // delete button.
                            AlertDialog.Builder(requireContext())
                                .setTitle(getString(R.string.pet_info_picture_delete_dialog_title))
                                .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                                    ivPetInfoPicture.setImageDrawable(null)
                                    ivPetInfoPicture.visibility = View.GONE
                                    // Clears both the remote URL and the local URI so neither is
                                    // sent for this pet after the delete.
                                    petInfoViews[currentIndex]?.apply {
                                        imageUrl = ""
                                        localImageUri = null
                                    }
                                    dialog.dismiss()
                                }
                                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .setCancelable(false)
                                .show()
                        }
                    }

                    // In concurrence mode the first block added while no pets exist becomes the
                    // representative, so a lone pet always has one checked.
                    if (viewModel.isConcurrence() && infoListSize == 0) {
                        rbPetInfoRepresent.isChecked = true
                        represent = true
                    }

                    // The tapped radio button is left checked by the click itself;
                    // updateRepresentative only unchecks the others.
                    rbPetInfoRepresent.setOnClickListener {
                        updateRepresentative(petInfoViewsIndex)
                    }

                    btnPetInfoDelete.setOnClickListener {
                        confirmDeletePetInfo(petInfoViewsIndex, this, this@PetInfoRegisterFragment.binding)
                    }
                }
                llPetInfoView.addView(petInfoViews[petInfoViewsIndex])

                // Recomputed after every add because the first child may change; for example, with
                // three blocks only the child at position 0 keeps its header and divider.
                llPetInfoView.children.forEachIndexed { index, petInfoView ->
                    if (petInfoView is PetInfoView) {
                        val checker = index == 0

                        petInfoView.llPetInfoTitle.visibility = if (checker) View.VISIBLE else View.GONE
                        petInfoView.vPetInfoTitleLine.visibility = if (checker) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * Asks before deleting one block. Removing the last remaining pet deletes it and withdraws
     * from the service; otherwise the block is dropped and the representative and headers are
     * repaired.
     */
    private fun confirmDeletePetInfo(
        petInfoViewsIndex: Int,
        petInfoView: PetInfoView,
        petInfoBinding: PetInfoRegisterBinding
    ) {
        // Counts non-null slots, not child views, to decide whether this is the last pet.
        if (petInfoViews.filterNotNull().size == 1) {
            // Confirming here also switches requestType to PET_DELETE_FINISH, so registerFinish
            // shows the withdrawal message.
            PetPlusDialog(
                message = getString(R.string.pet_info_delete_last_message),
                confirm = getString(R.string.confirm),
                confirmListener = {
                    val petId = petInfoViews[petInfoViewsIndex]?.petSequence ?: 0L
                    if (petId > 0L) {
                        // Only pets with a positive petSequence are deleted remotely; a block
                        // never saved (sequence 0 or missing) is just removed from the screen.
                        petInfoView.viewModel.deletePet(petId.toString())
                    }
                    petInfoBinding.llPetInfoView.removeView(petInfoViews[petInfoViewsIndex])
                    petInfoViews[petInfoViewsIndex] = null

                    petInfoView.viewModel.requestType = PET_DELETE_FINISH
                    petInfoView.viewModel.submit(requireContext())
                    viewModel.loadPetPlusWithDrawApi()
                },
                cancel = getString(R.string.pet_info_cancel),
                cancelListener = null
            )
                .show(parentFragmentManager.beginTransaction(), "LAST_DELETE")
        } else {
            // 대표로 설정된 반려동물을 삭제했을 때나, 반려동물을 삭제했을 때 반려동물 등록 블록을 다시 렌더링합니다.
            PetPlusDialog(
                message = getString(R.string.pet_info_delete_message),
                confirm = getString(R.string.confirm),
                confirmListener = {
                    val petId = petInfoViews[petInfoViewsIndex]?.petSequence ?: 0L
                    if (petId > 0L) {
                        // Same remote delete rule as the last-pet path: positive sequences only.
                        petInfoView.viewModel.deletePet(petId.toString())
                    }
                    petInfoBinding.llPetInfoView.removeView(petInfoViews[petInfoViewsIndex])
                    petInfoViews[petInfoViewsIndex] = null

                    var isRepresent = false
                    var index = 0
                    petInfoViews.forEachIndexed { i, item ->
                        if (item != null) {
                            // Tracks whether any remaining block still has its representative
                            // radio checked.
                            if (item.rbPetInfoRepresent.isChecked) {
                                isRepresent = true
                            }
                            // Ends as the highest non-null slot. For example, slots [null, B, C]
                            // with none checked leave index 2, so C becomes the representative.
                            index = i
                        }
                    }

                    // 대표펫으로 지정된 펫이 없을 경우 마지막 펫을 대표펫으로 지정한다.
                    if (!isRepresent) {
                        // Runs only when the deleted block was the representative, so one pet is
                        // always marked.
                        petInfoViews[index]?.apply {
                            rbPetInfoRepresent.isChecked = true
                            represent = true
                        }
                    }

                    if (petInfoBinding.llPetInfoView.childCount > 1) {
                        // Hides every header first, then the next block re-shows it on child 0, so
                        // the header moves to whichever block is now first.
                        petInfoBinding.llPetInfoView.children.forEach { child ->
                            (child as PetInfoView).llPetInfoTitle.visibility = View.GONE
                            child.vPetInfoTitleLine.visibility = View.GONE
                        }
                    }

                    if (petInfoBinding.llPetInfoView.childCount > 0) {
                        (petInfoBinding.llPetInfoView.getChildAt(0) as PetInfoView).llPetInfoTitle.visibility = View.VISIBLE
                        (petInfoBinding.llPetInfoView.getChildAt(0) as PetInfoView).vPetInfoTitleLine.visibility = View.VISIBLE
                    }

                    if (petInfoBinding.tvPetInfoInsert.isGone) {
                        // A delete always frees a slot, so the add button is shown again even if
                        // it was hidden at the limit.
                        petInfoBinding.tvPetInfoInsert.visibility = View.VISIBLE
                    }
                },
                cancel = getString(R.string.pet_info_cancel),
                cancelListener = null
            )
                .show(parentFragmentManager.beginTransaction(), "DELETE")
        }
    }

    /**
     * Submits the whole form as a normal registration, unless a submit is already running or
     * validation fails.
     */
    private fun submitRegistration() {
        // Validation may show its own dialog, so returning here needs no further message.
        if (isRegistration || !validateRegistration()) {
            return
        }

        // Set before the progress dialog appears so a second tap on the yes button is ignored
        // until a result or error arrives.
        isRegistration = true
        progressDialog.show()

        viewModel.apply {
            requestType = PET_DELETE_DEFAULT
            submit(requireContext())
        }
    }

    /**
     * Called once sign-in is confirmed after the view model's signInEvent; resets the submit guard
     * and picks the closing dialog by the request type that was submitted.
     */
    private fun registerFinish() {
        isRegistration = false
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }

        // Request types other than these two show no dialog, but the progress dialog is still
        // dismissed.
        when (viewModel.requestType) {
            PET_DELETE_DEFAULT -> {
                // The message differs between the concurrence and non-concurrence flows; both
                // dialogs finish the activity on confirm.
                if (viewModel.isConcurrence()) {
                    PetPlusDialog(
                        message = getString(R.string.pet_info_register_finish_message),
                        confirm = getString(R.string.confirm),
                        confirmListener = {
                            Toast.makeText(
                                context,
                                getString(R.string.pet_info_upload_error),
                                Toast.LENGTH_SHORT
                            ).show()
                            activity?.finish()
                        },
                        cancel = "",
                        cancelListener = null
                    ).show(parentFragmentManager.beginTransaction(), "CONCURRENCE")
                } else {
                    PetPlusDialog(
                        message = getString(R.string.pet_info_service_join_message),
                        confirm = getString(R.string.confirm),
                        confirmListener = {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.pet_info_upload_error),
                                Toast.LENGTH_SHORT
                            ).show()
                            activity?.finish()
                        },
                        cancel = "",
                        cancelListener = null
                    ).show(parentFragmentManager.beginTransaction(), "CONCURRENCE")
                }
            }
            // Reached after the last pet is deleted or the user declines in non-concurrence mode;
            // confirming just closes the activity.
            PET_DELETE_FINISH -> {
                PetPlusDialog(
                    message = getString(R.string.pet_info_service_withdraw_message),
                    confirm = getString(R.string.confirm),
                    confirmListener = {
                        activity?.finish()
                    },
                    cancel = "",
                    cancelListener = null
                ).show(parentFragmentManager.beginTransaction(), "CONCURRENCE")
            }
        }
    }

    // 라디오 버튼 업데이트
    private fun updateRepresentative(represent: Int) {
        // Keeps the radio buttons exclusive across blocks, since they sit in separate views and
        // not in one RadioGroup.
        for ((index, item) in petInfoViews.withIndex()) {
            item?.apply {
                // represent mirrors the checked state and is the flag each block carries for
                // submission.
                if (index == represent) {
                    this.represent = true
                } else {
                    rbPetInfoRepresent.isChecked = false
                    this.represent = false
                }
            }
        }
    }

    /**
     * Runs the view model's per-pet checks first, then requires a service choice and agreement;
     * any failure shows a dialog and returns false.
     */
    private fun validateRegistration(): Boolean {
        // If the pet data is invalid, no dialog is shown here and the method returns false
        // directly.
        if (viewModel.validate(petInfoViews)) {
            binding.apply {
                // -1 means no radio button in the group is checked, so the user must pick a
                // service option first.
                if (this.rgPetInfoService.checkedRadioButtonId != -1) {
                    // In concurrence mode not agreeing is a hard stop; the dialog only informs the
                    // user.
                    if (viewModel.isConcurrence()) {
                        if (!viewModel.agreed) {
                            PetPlusDialog(
                                message = getString(R.string.pet_info_service_pet_plus_concurrence_need_agreed),
                                confirm = getString(R.string.confirm),
                                confirmListener = null,
                                cancel = null,
                                cancelListener = null
                            ).show(parentFragmentManager.beginTransaction(), "CONCURRENCE")

                            return false
                        }
                    } else {
                        // In non-concurrence mode not agreeing offers withdrawal: confirming
                        // deletes through the PET_DELETE_FINISH request and calls the withdraw
                        // API.
                        if (!viewModel.agreed) {
                            PetPlusDialog(
                                message = getString(R.string.pet_info_service_pet_plus_nonconcurrence_need_check),
                                confirm = getString(R.string.confirm),
                                confirmListener = {
                                    progressDialog.show()
                                    viewModel.let {
                                        // Errors from the blocked registration are cleared so they
                                        // do not show during the withdrawal submit.
                                        it.clearErrors()
                                        it.requestType = PET_DELETE_FINISH
                                        it.submit(requireContext())
                                        it.loadPetPlusWithDrawApi()
                                    }
                                },
                                cancel = getString(R.string.pet_info_cancel),
                                cancelListener = null
                            ).show(parentFragmentManager.beginTransaction(), "CONCURRENCE")

                            return false
                        }
                    }
                } else {
                    // Shown when no service option is selected; nothing is submitted.
                    PetPlusDialog(
                        message = getString(R.string.pet_info_service_agreed_pls_select),
                        confirm = getString(R.string.confirm),
                        confirmListener = null,
                        cancel = "",
                        cancelListener = null
                    ).show(parentFragmentManager.beginTransaction(), "CONCURRENCE")
                    return false
                }
            }
            // Reached only when the pets are valid, a service option is chosen and agreement is
            // given.
            return true
        }
        return false
    }

    /**
     * The view model is set up before any view exists, so the concurrence checks in onViewCreated
     * see the right mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, initialize is never called.
        arguments?.apply {
            val isNew = getBoolean("ARG_IS_NEW")
            viewModel.initialize(isNew)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            // Binds the layout inflated by the base class; binding is lateinit, so onViewCreated
            // relies on this view being non-null.
            binding = PetInfoRegisterBinding.bind(view).apply {
                btnPetInfoYes.setOnClickListener {
                    submitRegistration()
                }
                btnPetInfoNo.setOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress dialog needs a context, so it is created here with the view.
        progressDialog = CustomProgressDialog(requireContext())
        binding.apply {
            tvPetInfoInsert.setOnClickListener {
                // Defaults pick slot 0 with zero pets if no empty slot is found.
                var viewIndex = 0
                var infoListSize = 0
                // 비어 있는 첫 번째 자리를 찾고, 그 앞에 등록된 반려동물 수를 셉니다.
                for (index in 0 until PET_INFO_MAX_COUNT) {
                    // For example, slots [A, B, null, …] give viewIndex 2 and infoListSize 2.
                    if (petInfoViews[index] == null) {
                        viewIndex = index
                        break
                    }
                    infoListSize++
                }
                // A new empty PetInfo is used each time so blocks never share data.
                addPetInfoView(viewIndex, infoListSize, PetInfo())

                // Hides the add button once five blocks are on screen.
                if (llPetInfoView.childCount >= PET_INFO_MAX_COUNT) {
                    tvPetInfoInsert.visibility = View.GONE
                }
            }

            // Sets the texts of the service message and both radio buttons for the current mode.
            if (viewModel.isConcurrence()) {
                tvPetInfoServiceUseMessage.text = getString(R.string.pet_info_service_pet_plus_concurrence_use_service)
                rbPetInfoServiceConcurrence.text = getString(R.string.pet_info_service_agreed)
                rbPetInfoServiceNonconcurrence.text = getString(R.string.pet_info_service_disagreed)
            } else {
                tvPetInfoServiceUseMessage.text = getString(R.string.pet_info_service_pet_plus_nonconcurrence_use_service)
                // Non-concurrence mode starts with the concurrence option already checked and
                // records it in the view model.
                rbPetInfoServiceConcurrence.id.let {
                    rgPetInfoService.check(it)
                    viewModel.isServiceChecked = true
                }

                rbPetInfoServiceConcurrence.text = getString(R.string.pet_info_service_pet_plus_concurrence)
                rbPetInfoServiceNonconcurrence.text = getString(R.string.pet_info_service_pet_plus_nonconcurrence)
            }

            // isServiceChecked is true only while the concurrence option is the checked one.
            rgPetInfoService.setOnCheckedChangeListener { _, checkedId ->
                viewModel.isServiceChecked = rbPetInfoServiceConcurrence.id == checkedId
            }

            btnPetInfoYes.setOnClickListener {
                submitRegistration()
            }
            btnPetInfoNo.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Non-concurrence mode loads saved pets and adds blocks through the petInfoList observer;
        // concurrence mode starts with one blank block in slot 0.
        viewModel.let { vm ->
            if (!vm.isConcurrence()) {
                vm.fetchData(Unit)
            } else {
                // infoListSize 0 marks this block as the representative.
                addPetInfoView(0, 0, initPetInfo)
            }
            // The submit result arrives here; registerFinish runs only once sign-in is confirmed.
            vm.signInEvent.observe(
                viewLifecycleOwner,
                EventObserver(this) { _: Boolean, _: String? ->
                    SignInChecker.checkSignIn(context) {
                        registerFinish()
                    }
                },
            )
            // Each loaded pet is marked as existing and placed in the slot matching its list
            // position.
            vm.petInfoList.observe(viewLifecycleOwner) {
                it.forEachIndexed { index, petinfo ->
                    petinfo.isNew = false
                    addPetInfoView(index, it.size, petinfo)
                }

                // 5 matches PET_INFO_MAX_COUNT: the add button shows only while fewer than five
                // pets are loaded.
                binding.tvPetInfoInsert.visibility = if (it.size < 5) View.VISIBLE else View.GONE

            }
            vm.toastMessage.observe(viewLifecycleOwner, EventObserver(this) { value: Int, target: String? ->
                Toast.makeText(requireContext(), value, Toast.LENGTH_SHORT).show()
            })
            // An error ends the submit so the user can try again.
            vm.errorMessage.observe(viewLifecycleOwner) {
                isRegistration = false
                progressDialog.dismiss()
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Built from a default AdapterBuilder; pet blocks are added as child views of llPetInfoView,
     * not through this adapter.
     */
    override fun createAdapter(): ArchListAdapter {
        return ArchListAdapter(AdapterBuilder())
    }

    /**
     * Receives the picked image and applies it to the block in slot currentIndex.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Ignores cancelled picks, missing data and other request codes.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY.ordinal) {
                    val arrCropFilePath =
                        data.getStringArrayListExtra("CROP_FILE_PATH")

                    arrCropFilePath?.let { filePathList ->
                        filePathList.takeIf { it.size > 0 }?.let {
                            // Only the first path is used, since one picture is allowed per pet; a
                            // null entry is skipped.
                            val path = it[0] ?: return@let
                            val uri = Uri.parse(path).toString()
                            // The slot may have been deleted while the picker was open, in which
                            // case the picture is dropped.
                            val imageView = petInfoViews[currentIndex]
                            if (imageView != null) {
                                imageView.apply {
                                    localImageUri = uri
                                    ivPetInfoPicture.visibility = View.VISIBLE
                                    ivPetInfoPicture.displayImage(uri)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The two request types are stored in viewModel.requestType and decide the dialog in
     * registerFinish.
     */
    companion object {
        const val PET_DELETE_DEFAULT = 301
        const val PET_DELETE_FINISH = 302
        private const val PET_INFO_VIEW_1 = 0
        /**
         * Sizes petInfoViews and caps how many blocks can be added.
         */
        const val PET_INFO_MAX_COUNT = 5
    }
}
