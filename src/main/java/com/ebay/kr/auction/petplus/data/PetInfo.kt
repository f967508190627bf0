/*
 * Pet profile mapped to JSON with Gson, which can put a species-specific placeholder image in
 * place of a missing one. The @Expose flags decide which fields Gson reads and writes when it
 * honours them. setDefaultImageUrlIfNeed asks needDefaultImage whether the pet has no real image.
 * Only then does it replace imagerUrl.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

private const val DEFAULT_IMAGE_URL_CAT = "https://images.example/mobile/v2/petplus/pet_img_profile_cat.png"
private const val DEFAULT_IMAGE_URL_DOG = "https://images.example/mobile/v2/petplus/pet_img_profile_dog.png"

data class PetInfo (
    @Expose
    @SerializedName("PetSeqNo")
    var petSeqNo: Long = 0L,

    @Expose
    @SerializedName("PetImageUrl", alternate = ["ImagerUrl"])
    var imagerUrl: String = "",

    @Expose
    @SerializedName("PetType")
    var petType: Int = 0,

    @Expose
    @SerializedName("PetName")
    var petName: String = "",

    @Expose
    @SerializedName("AvsrDate")
    var avsrDate: String = "",

    @Expose
    @SerializedName("BreedName")
    var breedName: String = "",

    @Expose
    @SerializedName("GenderType")
    var genderType: String = "",

    @Expose
    @SerializedName("PreferBrandId")
    var preferBrandId: Int = 0,

    @Expose
    @SerializedName("IsRepPet", alternate = ["IsMain"])
    var isMain: Boolean = false,

    @Expose(
        serialize = false
    )
    @SerializedName("isMy")
    var isMy: Boolean = false,

    @Expose(
        deserialize = false,
        serialize = false
    )
    var isNew: Boolean = true,

    @Expose(
        deserialize = false,
        serialize = false
    )
    var localImageUri: String? = null,

    var isFirst: Boolean = false
) {
    private val PET_TYPE_DOG = 1
    private val PET_TYPE_CAT = 2

    /**
     * Exact string match, so a placeholder set earlier still counts as having no image.
     */
    private fun isDefaultImage(url: String): Boolean {
        return url == DEFAULT_IMAGE_URL_CAT || url == DEFAULT_IMAGE_URL_DOG
    }

    // True when neither a custom remote image nor a local image is set.
    private fun needDefaultImage(): Boolean {
        // An image is needed when the URL is empty or a placeholder and there is no local URI.
        if (imagerUrl.isEmpty() || isDefaultImage(imagerUrl)) {
            if (localImageUri.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    fun setDefaultImageUrlIfNeed() {
        if (needDefaultImage()) {
            // Any petType other than 1, including the default 0, gets the cat image. A cat
            // placeholder with petType later set to 1 is swapped for the dog one.
            imagerUrl = if (petType == PET_TYPE_DOG) DEFAULT_IMAGE_URL_DOG else DEFAULT_IMAGE_URL_CAT
        }
    }
}
