package app.core.common.ui.helper.listener

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import com.ebay.kr.auction.petplus.data.PetFavoriteFriend

/**
 * A tap on a favourite friend of the pet-plus home: the friend's page is the pet-plus my page,
 * which is not in the build yet (README), so the tap opens nothing.
 */
class FavoriteFriendClickListener(
    @Suppress("UNUSED_PARAMETER") adapter: PagerAdapter,
    @Suppress("UNUSED_PARAMETER") friend: PetFavoriteFriend
) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
