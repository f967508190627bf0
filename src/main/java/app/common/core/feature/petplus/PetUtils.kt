package app.common.core.feature.petplus

import android.content.Context
import android.content.Intent
import com.ebay.kr.auction.petplus.PetPlusLogger
import com.ebay.kr.auction.petplus.data.PetLikeAndPurchaseSumList

/**
 * Helpers of the pet-plus home rows: the likers after the member's like, and sharing an item.
 */
object PetUtils {
    /**
     * Puts the member's own entry (the main pet) first among the likers, in place; the member's
     * earlier entry is not repeated. A null list is left alone.
     */
    @JvmStatic
    fun updateLikeList(list: MutableList<PetLikeAndPurchaseSumList>?) {
        if (list == null) return
        val updated = PetPlusLogger.toSumList(list)
        list.clear()
        list.addAll(updated)
    }

    /** Shares [title] and [url] through the system's share sheet. */
    @JvmStatic
    fun share(context: Context, title: String?, url: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, (title ?: "") + "\n" + url)
        context.startActivity(Intent.createChooser(send, title))
    }
}
