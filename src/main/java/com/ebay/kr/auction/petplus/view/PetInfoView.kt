package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ebay.kr.auction.databinding.PetInfoViewBinding
import com.ebay.kr.auction.petplus.data.PetInfo
import com.ebay.kr.auction.petplus.viewmodel.PetInfoViewModel
import com.ebay.kr.auction.review.ext.displayImage

/**
 * One pet of the registration screen: its picture, name, type, breed and birthday, whether it is
 * the representative pet, and its delete button.
 */
class PetInfoView(context: Context, val viewModel: PetInfoViewModel) : LinearLayout(context) {
    private val binding = PetInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    val llPetInfoTitle get() = binding.llPetInfoTitle
    val vPetInfoTitleLine get() = binding.vPetInfoTitleLine
    val rlPetInfoImage get() = binding.rlPetInfoImage
    val ivPetInfoPicture get() = binding.ivPetInfoPicture
    val rbPetInfoRepresent get() = binding.rbPetInfoRepresent
    val btnPetInfoDelete get() = binding.btnPetInfoDelete

    /** The pet's server number; 0 for a pet not saved yet. */
    var petSequence: Long = 0L
    var imageUrl: String = ""
    var localImageUri: String? = null
    var represent: Boolean = false

    var data: PetInfo = PetInfo()
        set(value) {
            field = value
            petSequence = value.petSeqNo
            imageUrl = value.imagerUrl
            localImageUri = value.localImageUri
            represent = value.isMain
            rbPetInfoRepresent.isChecked = value.isMain
            binding.etPetInfoName.setText(value.petName)
            binding.etPetInfoBreed.setText(value.breedName)
            binding.etPetInfoBirth.setText(value.avsrDate)
            when (value.petType) {
                PET_TYPE_DOG -> binding.rgPetInfoType.check(binding.rbPetInfoDog.id)
                PET_TYPE_CAT -> binding.rgPetInfoType.check(binding.rbPetInfoCat.id)
                else -> binding.rgPetInfoType.clearCheck()
            }
            if (imageUrl.isNotEmpty()) {
                ivPetInfoPicture.displayImage(imageUrl)
            }
        }

    /** The pet as entered on the row. */
    fun collect(): PetInfo = data.copy(
        petSeqNo = petSequence,
        imagerUrl = imageUrl,
        petName = binding.etPetInfoName.text.toString().trim(),
        breedName = binding.etPetInfoBreed.text.toString().trim(),
        avsrDate = binding.etPetInfoBirth.text.toString().trim(),
        petType = when (binding.rgPetInfoType.checkedRadioButtonId) {
            binding.rbPetInfoDog.id -> PET_TYPE_DOG
            binding.rbPetInfoCat.id -> PET_TYPE_CAT
            else -> 0
        },
        isMain = represent,
        localImageUri = localImageUri
    )

    private companion object {
        const val PET_TYPE_DOG = 1
        const val PET_TYPE_CAT = 2
    }
}
