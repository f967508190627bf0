package app.core.common.ui.helper

import android.content.Context
import com.ebay.kr.auction.R

/**
 * Texts of the pet-plus home rows.
 */
object PetTextFormatter {
    /**
     * A friend's pets in one line, e.g. "Choco's mom: 강아지 1" or with both kinds "강아지 1 · 고양이 2";
     * kinds without pets are left out.
     */
    @JvmStatic
    fun getPetSummaryText(context: Context, name: String?, dog: Int, cat: Int): String {
        val pets = listOfNotNull(
            if (dog > 0) context.getString(R.string.pet_home_favorite_friend_dog_count, dog) else null,
            if (cat > 0) context.getString(R.string.pet_home_favorite_friend_cat_count, cat) else null
        ).joinToString(" · ")
        return context.getString(R.string.pet_home_favorite_friend_summary, name ?: "", pets)
    }
}
