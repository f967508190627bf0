package shared.lib.common.module.petplus.listener

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.petplus.activity.PetPlusLikeActivity
import com.ebay.kr.auction.petplus.data.PetContentItem

/**
 * A tap on a pet-plus home row's likers: the likes screen lists the pets of the members who liked
 * or bought the item.
 */
class LikeImageClickListener(
    private val row: View,
    private val item: PetContentItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        row.context.startActivity(Intent(row.context, PetPlusLikeActivity::class.java).putExtra("ITEM_NO", item.ItemInfo?.ID))
    }
}
