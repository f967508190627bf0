package app.shared.core.base.petplus.view

import android.os.Bundle
import android.view.View
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.data.PetHomeRecommendAttribute

/**
 * The more button of a recommended attribute on the pet-plus home: opens the snack tab (category
 * 3) or else the feed tab, searched by the attribute and its element.
 */
class RecommendAttributeMoreClickListener(
    private val row: View,
    private val recommendAttribute: PetHomeRecommendAttribute.RecommendAttributeSearchResult
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = row.context as? PetPlusActivity ?: return
        val tab = if (recommendAttribute.PetPlusCategoryID == CATEGORY_SNACK) TAB_SNACK else TAB_FEED
        activity.initPager(tab, Bundle().apply {
            putBoolean("ATTRIBUTE", true)
            putInt("ATTRIBUTE_ID", recommendAttribute.AttributeSet?.Attribute?.ID ?: 0)
            putInt("ELEMENT_ID", recommendAttribute.AttributeSet?.Element?.ID ?: 0)
        })
    }

    private companion object {
        const val CATEGORY_SNACK = "3"
        const val TAB_FEED = 1
        const val TAB_SNACK = 2
    }
}
