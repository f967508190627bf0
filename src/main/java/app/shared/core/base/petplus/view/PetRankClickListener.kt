package app.shared.core.base.petplus.view

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.petplus.activity.PetPlusRankActivity

/** A tap on the home's main pet's place: the ranking at that pet. */
class PetRankClickListener(private val row: View, private val petSeqNo: Long) : View.OnClickListener {
    override fun onClick(v: View?) {
        row.context.startActivity(Intent(row.context, PetPlusRankActivity::class.java).putExtra("SEQUENCE", petSeqNo))
    }
}
