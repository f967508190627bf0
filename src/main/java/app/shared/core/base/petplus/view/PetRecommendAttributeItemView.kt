package app.shared.core.base.petplus.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.data.PetHomeRecommendAttribute
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.ImageLoader
import java.text.NumberFormat

/**
 * One item of a recommended attribute on the pet-plus home: picture, name, coupon price and how
 * many members like it; a tap opens its item page.
 */
class PetRecommendAttributeItemView(context: Context) : LinearLayout(context) {
    private val image: ImageView
    private val name: TextView
    private val price: TextView
    private val likes: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.pet_recommend_attribute_item_view, this, true)
        image = findViewById(R.id.pet_recommend_attribute_item_image)
        name = findViewById(R.id.pet_recommend_attribute_item_name_text)
        price = findViewById(R.id.pet_recommend_attribute_item_price_text)
        likes = findViewById(R.id.pet_recommend_attribute_item_like_text)
    }

    fun setData(item: PetHomeRecommendAttribute.RecommendAttributeSearchResult.Items?) {
        val info = item?.ItemInfo ?: return
        ImageLoader.displayImageSimple(context, info.ImageUrl, image)
        name.text = info.Name
        price.text = NumberFormat.getInstance().format(info.CouponDiscountPrice) + context.getString(R.string.pet_home_krw)
        likes.text = NumberFormat.getInstance().format(item.LikeMemberCount)
        setOnClickListener { info.ID?.takeIf { it.isNotEmpty() }?.let { VipActivity.open(context, it) } }
    }
}
