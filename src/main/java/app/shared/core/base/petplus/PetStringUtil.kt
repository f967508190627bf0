package app.shared.core.base.petplus

import android.content.Context
import com.ebay.kr.auction.R

/**
 * Texts of a pet's details on the pet-plus screens.
 */
object PetStringUtil {
    /**
     * The gender of a pet (GenderType "M" or "F"; any other, none), with [withSeparator] followed by
     * the separator that the next detail comes after.
     */
    @JvmStatic
    fun getGenderText(context: Context, genderType: String?, withSeparator: Boolean): String {
        val gender = when (genderType) {
            "M" -> context.getString(R.string.pet_info_gender_male)
            "F" -> context.getString(R.string.pet_info_gender_female)
            else -> return ""
        }
        return if (withSeparator) "$gender · " else gender
    }
}
