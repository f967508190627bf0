package app.core.common.ui.helper.listener

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity
import androidx.viewpager.widget.PagerAdapter
import com.ebay.kr.auction.petplus.data.PetFavoriteFriend

/**
 * A tap on a favourite friend of the pet-plus home: the friend's page is the pet-plus my page of
 * the friend's first pet.
 */
class FavoriteFriendClickListener(
    @Suppress("UNUSED_PARAMETER") adapter: PagerAdapter,
    private val friend: PetFavoriteFriend
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = v?.context ?: return
        context.startActivity(
            Intent(context, PetPlusMyPageActivity::class.java)
                .putExtra("NAME", friend.MemberName)
                .putExtra("SEQUENCE", friend.PetList?.firstOrNull()?.petSeqNo ?: 0L)
        )
    }
}
