/*
 * Binds one pet-feed product row from a PetPlusItem: setData fills the picture, name, buyer count,
 * price, shipping text and like count, and picks a rounded background and top margin from the
 * item's first/last flags. Tapping like goes through a login check, then setLike, which asks
 * members to confirm membership and posts the like, and onLikeResponse writes the result back into
 * the same item and views. Share, like-strip and row taps each hand the item to a new
 * PetFeedRecommendListener with its own type and event name. The binding and the three avatar
 * slots are set once in init and read by every later method.
 */
package com.ebay.kr.auction.petplus.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.android.volley.Request
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.NumberFormatUtil
import com.ebay.kr.auction.databinding.PetFeedItemBinding
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusLogger
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity
import com.ebay.kr.auction.petplus.data.PetLikeAndPurchaseSumList
import com.ebay.kr.auction.petplus.data.PetPlusItem
import com.ebay.kr.auction.petplus.dialog.PetPlusDialog
import com.ebay.kr.auction.signin.LoginCallback
import com.ebay.kr.auction.signin.LoginDialogHelper
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.base.BaseApplication
import app.shared.core.base.view.BaseRowView as BaseCustomView
import org.json.JSONException
import org.json.JSONObject

/**
 * 펫 피드 상품 View
 */
@StabilityInferred(parameters = 0)
class PetFeedItemView(context: Context, attrs: AttributeSet?) :
    BaseCustomView(context, attrs, 0) {
    /**
     * Assigned in init, so it is always ready before setData or any click callback reads it.
     */
    private lateinit var binding: PetFeedItemBinding

    private lateinit var likeImageFrames: Array<FrameLayout?>
    /**
     * Three avatar slots; entry i of a like/purchase list is shown in likeImages[i].
     */
    private lateinit var likeImages: Array<ImageView?>

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding wraps exactly
        // the child view that was added.
        val v = LayoutInflater.from(this.context).inflate(R.layout.pet_feed_item, this, false)
        addView(v)
        binding = PetFeedItemBinding.bind(v)
        likeImageFrames = arrayOf(binding.petFeedItemLikeImage1Layout,
            binding.petFeedItemLikeImage2Layout, binding.petFeedItemLikeImage3Layout)
        likeImages = arrayOf(binding.petFeedItemLikeImage1, binding.petFeedItemLikeImage2, binding.petFeedItemLikeImage3)
    }

    /**
     * Null or non-PetPlusItem data is ignored, so the views keep whatever they showed before.
     */
    override fun setData(data: Any?) {
        (data as? PetPlusItem)?.let { item ->
            item.catalogInfo?.matchingItemCount
            binding.petFeedItemLayout.also { itemLayout ->
                itemLayout.visibility = VISIBLE
                val params = itemLayout.layoutParams as LinearLayout.LayoutParams
                // Converts 4dp to pixels; at density 2.0 this gives 8f, then 8, and toInt
                // truncates, so density 2.625 gives 10.5 and then 10.
                val margin: Int = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    resources.displayMetrics
                ).toInt()
                // The page tag shows only when isPageTag is true; a null pageNo is formatted as 0.
                if (item.itemInfo?.isPageTag == true) {
                    binding.petFeedPageTagText.visibility = VISIBLE
                    binding.petFeedPageTagText.text = context.getString(R.string.pet_mall_page_tag, item.itemInfo?.pageNo ?: 0)
                } else {
                    binding.petFeedPageTagText.visibility = GONE
                }
                // The first-and-last case must be tested first, or a one-item group would take the
                // top-only background. Only the first row of a group gets the 4dp top margin.
                if (item.itemInfo?.isFirstItem == true && item.itemInfo?.isLastItem == true) {
                    params.topMargin = margin
                    itemLayout.setBackgroundResource(R.drawable.pet_feed_round_single)
                } else if (item.itemInfo?.isFirstItem == true) {
                    params.topMargin = margin
                    itemLayout.setBackgroundResource(R.drawable.pet_feed_round_top)
                } else if (item.itemInfo?.isLastItem == true) {
                    params.topMargin = 0
                    itemLayout.setBackgroundResource(R.drawable.pet_feed_round_bottom)
                } else {
                    params.topMargin = 0
                    itemLayout.setBackgroundResource(R.drawable.pet_feed_round)
                }
                // Assigning the params back is what applies the changed topMargin to the layout.
                itemLayout.layoutParams = params
            }
            binding.petFeedItemImage.also { image ->
                image.setImageDrawable(null)
                loadImage(item.itemInfo?.imageUrl, image)
            }

            binding.petFeedItemNameText.also { nameText ->
                nameText.text = item.itemInfo?.name
            }

            binding.petFeedItemPurchaserText.also { purchaserText ->
                val purchaserCount: Int = item.itemInfo?.payerCount ?: 0
                // Label, a space, then the formatted buyer count; a null count shows as 0.
                purchaserText.text = context.getString(R.string.pet_mall_item_purchase_list) + " " + NumberFormatUtil.format(purchaserCount)
            }

            binding.petFeedItemPriceText.also { priceText ->
                val price: Int = item.itemInfo?.couponDiscountPrice ?: 0
                // Shows couponDiscountPrice followed by the won string; null shows as 0.
                priceText.text = NumberFormatUtil.format(price) + context.getString(R.string.won)
            }

            binding.petFeedItemLikeButton.also { likeButton ->
                if (item.isMyLike) {
                    likeButton.setBackgroundResource(R.drawable.icn_like_small)
                    binding.petFeedItemLikeText.setTextAppearance(context, R.style.TextAppearance_PlusMarketPlace_M_mlc2_FFFF2E61)
                } else {
                    likeButton.setBackgroundResource(R.drawable.icn_like_small_default)
                    binding.petFeedItemLikeText.setTextAppearance(context, R.style.TextAppearance_PlusMarketPlace_M_mc2_FF2F2A2D)
                }
                likeButton.setOnClickListener {
                    // Logged-out users see the login dialog; on success the like is sent, and the
                    // pager is reset when the host is a PetPlusActivity.
                    if (LoginManager.isLoggedIn) {
                        setLike(item)
                    } else {
                        // 로그인 후 좋아요 처리
                        LoginDialogHelper.showLoginDialog(context, object : LoginCallback {
                            override fun onSuccess() {
                                setLike(item)
                                if (context is PetPlusActivity) {
                                    (context as PetPlusActivity).resetPager()
                                }
                            }

                            override fun onFail() {}
                        })
                    }
                }
            }

            binding.petFeedItemLikeText.also { likeText ->
                likeText.text = NumberFormatUtil.format(item.likeMemberCount ?: 0)
            }

            // Share, like-strip and row taps each build a fresh listener per click with a one-item
            // list and differ only in Type and event name.
            binding.petFeedItemShareButton.also { shareButton ->
                shareButton.setOnClickListener { v ->
                    PetFeedRecommendListener().apply {
                        recommendListType = PetFeedRecommendListener.Type.SHARE
                        recommendItemList = listOf(item)
                        sourceListener = { EventName.SHARE }
                    }.onClick(v)
                }
            }

            // A null list leaves the avatar slots as they were.
            setLikeAndPurchaseSumList(item.likeAndPurchaseSumList)

            binding.petFeedItemLikeImageLayout.also { likeImageLayout ->
                likeImageLayout.setOnClickListener { v ->
                    PetFeedRecommendListener().apply {
                        recommendListType = PetFeedRecommendListener.Type.LIKE_LIST
                        recommendItemList = listOf(item)
                        sourceListener = { EventName.RECENT_LIKE }
                    }.onClick(v)
                }
            }

            // Three cases: when is3PL is true the text is empty whatever the fee; a fee of 0 shows
            // the free-shipping label with its background removed; any other fee, for example
            // 2500, shows the shipping label, a space, the formatted 2500 and the won string.
            val shippingFee: Int = item.itemInfo?.shippingCost ?: 0
            val free3PL: Boolean = item.itemInfo?.is3PL ?: false
            // Assigned only in the paid branch, which is the only place it is read, so a val is
            // allowed.
            val shippingText: String

            binding.petFeedItemShippingText.also { shippingFeeText ->
                if (!free3PL) {
                    if (shippingFee == 0) {
                        shippingFeeText.text = context.getString(R.string.free_shipping)
                        shippingFeeText.setBackgroundResource(0)
                    } else {
                        shippingText = " " + NumberFormatUtil.format(shippingFee) + context.getString(R.string.won)
                        shippingFeeText.text = context.getString(R.string.pet_mall_item_list_shipping_price) + shippingText
                        shippingFeeText.setBackgroundColor(0x00000000)
                    }
                } else {
                    shippingFeeText.text = ""
                }
            }

            binding.petFeedItemLayout.setOnClickListener { v ->
                PetFeedRecommendListener().apply {
                    recommendListType = PetFeedRecommendListener.Type.PRODUCT
                    recommendItemList = listOf(item)
                    sourceListener = { EventName.PRODUCT }
                }.onClick(v)
            }
        }
    }

    /**
     * Members send the like; everyone else gets the join dialog instead.
     */
    private fun setLike(item: PetPlusItem) {
        if((context as PetPlusActivity).isPetPlusMember()) {
            item.itemInfo?.let { itemInfo ->
                val postData = JSONObject()
                try {
                    // A JSONException is only printed, and the request is still built and sent.
                    postData.put("itemno", itemInfo.id)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Responses are passed to onLikeResponse with this same item, so the update lands
                // on the object that setData bound.
                val request = PetLikeRequest(
                    Request.Method.POST,
                    PetPlusApi.getLikeUrl(),
                    postData ,{ response -> onLikeResponse(item, response)}) {

                }
                // The tag marks the request in the Volley queue, which lets callers cancel it by
                // tag. If the queue is null, nothing is sent.
                request.tag = "SEND"
                BaseApplication.getInstance().getRequestQueue()?.add(request)
            }
            // The log is sent as soon as the request is queued, before any response arrives, and
            // also when itemInfo is null.
            PetPlusLogger.sendLog("1991", "like", null)
        } else {
            (context as FragmentActivity).supportFragmentManager.beginTransaction().let {
                // Confirming starts PetInfoRegisterActivity with NEW set to true and request code
                // 100; the host activity receives the result.
                PetPlusDialog(context.getString(R.string.dialog_pet_plus), context.getString(R.string.pet_join_title), {
                    val intent = Intent(context, PetInfoRegisterActivity::class.java)
                    intent.putExtra("NEW", true)
                    (context as Activity).startActivityForResult(intent, 100)
                }, null, null).show(it, "JOIN")
            }
        }
    }

    /**
     * Acts only when ResultCode is 0 and a Data object is present; a non-zero code is ignored
     * without any message. When Result is true the item and views are updated; when it is false,
     * Message is shown in a toast.
     */
    private fun onLikeResponse(item: PetPlusItem, response: JSONObject) {
        if (response.optInt("ResultCode") == 0 && context != null) {
            response.optJSONObject("Data")?.let {
                val result = it.optBoolean("Result")
                val message = it.optString("Message")
                if (result) {
                    item.isMyLike = true
                    // A count of 12 becomes 13; a null count becomes 1.
                    item.likeMemberCount = (item.likeMemberCount ?: 0) + 1
                    binding.petFeedItemLikeButton.setBackgroundResource(R.drawable.icn_like_small)
                    binding.petFeedItemLikeText.text = NumberFormatUtil.format(item.likeMemberCount ?: 0)
                    binding.petFeedItemLikeText.setTextAppearance(context, R.style.TextAppearance_PlusMarketPlace_M_mlc2_FFFF2E61)
                    // The strip is redrawn from the list that PetPlusLogger.toSumList returns;
                    // item.likeAndPurchaseSumList itself is not replaced.
                    setLikeAndPurchaseSumList(PetPlusLogger.toSumList(
                        item.likeAndPurchaseSumList))
                } else if (context != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Shows at most three avatars. A list of 5 gives count 3, so slots 0 to 2 are visible; a list
     * of 2 hides slot 2; an empty list hides all three slots.
     */
    private fun setLikeAndPurchaseSumList(list: List<PetLikeAndPurchaseSumList>?) {
        list?.let {
            var count = 0
            val imageCount: Int = it.size
            val maxCount = 3 // 최대 3개까지만
            if (imageCount > maxCount) {
                count = maxCount
            } else {
                count = imageCount
            }
            var index = 0
            likeImages.forEach { image ->
                if(index++ < count) {
                    image?.visibility = VISIBLE
                } else {
                    image?.visibility = GONE
                }
            }
            // Only the first count entries are read, so lists longer than three never index past
            // the slots.
            for (i in 0 until count) {
                val imageUrl = it[i].petImageUrl ?: ""
                // A null or empty URL leaves that slot visible and empty.
                likeImages[i]?.setImageDrawable(null)
                if (imageUrl.isNotEmpty()) {
                    likeImages[i]?.let { image -> loadImage(imageUrl, image) }
                }
            }
        }
    }
}
