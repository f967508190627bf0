package app.shared.core.base.petplus.view

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity

/** A tap on the home's main pet (its picture, pictures or name): the pet's page. */
open class PetImageClickListener(
    private val row: View,
    private val petSeqNo: Long,
    private val petName: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        row.context.startActivity(
            Intent(row.context, PetPlusMyPageActivity::class.java).putExtra("NAME", petName).putExtra("SEQUENCE", petSeqNo)
        )
    }
}

/** The pictures' row opens the pet's page as its picture does. */
class PetImageLayoutClickListener(row: View, petSeqNo: Long, petName: String?) : PetImageClickListener(row, petSeqNo, petName)

/** The pet's name opens the pet's page as its picture does. */
class PetNameClickListener(row: View, petSeqNo: Long, petName: String?) : PetImageClickListener(row, petSeqNo, petName)
