/*
 * Binds one recommended pet-feed item to a row: image, name, purchaser count, price, like state
 * and count, up to three liker images, and a shipping label. The init block inflates the row,
 * builds the binding from required child views, and collects the three liker frames and images
 * into two lists indexed 0 to 2. setData fills the row and attaches PetFeedClickListener instances
 * tagged 0 to 3. Liking goes through onLikeClicked, which shows a login dialog first when needed,
 * and then setLike, which posts a Volley request. The response lands in handleLikeResponse, which
 * updates the item object and the row in place, so a later setData with the same item keeps the
 * liked state.
 */
package com.ebay.kr.auction.petplus.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBindings
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.NumberFormatUtil
import com.ebay.kr.auction.databinding.PetFeedRecommendItemViewBinding
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusLogger
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity
import com.ebay.kr.auction.petplus.data.PetFeedRecommendItem
import com.ebay.kr.auction.petplus.data.PetLikeAndPurchaseSumList
import com.ebay.kr.auction.petplus.dialog.PetPlusDialog
import com.ebay.kr.auction.signin.LoginCallback
import com.ebay.kr.auction.signin.LoginDialogHelper
import com.ebay.kr.auction.signin.LoginManager
import app.shared.core.base.view.BaseRowView as BaseCustomView
import com.ebay.kr.mage.base.BaseApplication
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.min

@StabilityInferred(parameters = 0)
class PetFeedRecommendItemView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs, 0) {

    private lateinit var binding: PetFeedRecommendItemViewBinding
    /**
     * Kept in step with likeImages, so the frame at index i is the one setLikeAndPurchaseSumList
     * shows or hides for the image at index i.
     */
    private lateinit var likeImageFrames: MutableList<FrameLayout>
    private lateinit var likeImages: MutableList<ImageView>

    init {
        val inflate = LayoutInflater.from(getContext()).inflate(
            2131493191, this,
            false
        )
        addView(inflate)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(inflate.resources.getResourceName(id))
                )

        // Each lookup throws at construction when its child is absent, so the binding never
        // receives a null view.
        val contentLayout = requireChildView<LinearLayout>(2131297747)
        val itemImage = requireChildView<ImageView>(2131297748)
        val imageLayout = requireChildView<RelativeLayout>(2131297749)
        val likeButton = requireChildView<ImageButton>(2131297750)
        val likeImage1 = requireChildView<ImageView>(2131297751)
        val likeImageLayout1 = requireChildView<FrameLayout>(2131297752)
        val likeImage2 = requireChildView<ImageView>(2131297753)
        val likeImageLayout2 = requireChildView<FrameLayout>(2131297754)
        val likeImage3 = requireChildView<ImageView>(2131297755)
        val likeImageLayout3 = requireChildView<FrameLayout>(2131297756)
        val likeImageLayout = requireChildView<LinearLayout>(2131297757)
        val likeLayout = requireChildView<LinearLayout>(2131297758)
        val likeText = requireChildView<TextView>(2131297759)
        val nameLayout = requireChildView<LinearLayout>(2131297760)
        val nameText = requireChildView<TextView>(2131297761)
        val priceText = requireChildView<TextView>(2131297762)
        val purchaserText = requireChildView<TextView>(2131297763)
        val shareButton = requireChildView<ImageButton>(2131297764)
        val shippingText = requireChildView<TextView>(2131297765)
        val smartShippingLayout = requireChildView<LinearLayout>(2131297766)
        val smartShippingText = requireChildView<TextView>(2131297767)
        val smartShippingQuestionMark = requireChildView<ImageView>(2131297768)
        // The binding constructor takes its views by position, so this argument order must match
        // it; the root cast throws ClassCastException if the inflated root is not a LinearLayout.
        this.binding = PetFeedRecommendItemViewBinding(
            inflate as LinearLayout,
            contentLayout,
            itemImage,
            imageLayout,
            likeButton,
            likeImage1,
            likeImageLayout1,
            likeImage2,
            likeImageLayout2,
            likeImage3,
            likeImageLayout3,
            likeImageLayout,
            likeLayout,
            likeText,
            nameLayout,
            nameText,
            priceText,
            purchaserText,
            shareButton,
            shippingText,
            smartShippingLayout,
            smartShippingText,
            smartShippingQuestionMark
        )

        // Slots are added in order 1, 2, 3, so list index 0 is the first liker slot in both lists.
        this.likeImageFrames = ArrayList()
        likeImageFrames.add(this.binding.petFeedRecommendItemLikeImage1Layout)
        likeImageFrames.add(this.binding.petFeedRecommendItemLikeImage2Layout)
        likeImageFrames.add(this.binding.petFeedRecommendItemLikeImage3Layout)
        this.likeImages = ArrayList()
        likeImages.add(this.binding.petFeedRecommendItemLikeImage1)
        likeImages.add(this.binding.petFeedRecommendItemLikeImage2)
        likeImages.add(this.binding.petFeedRecommendItemLikeImage3)
    }

    /**
     * Lets a like tapped while logged out finish after login. On success it repeats setLike for
     * the same row and item and, inside PetPlusActivity, calls resetPager; onFail leaves the row
     * untouched.
     */
    class LikeLoginCallback(
        private val view: PetFeedRecommendItemView,
        private val item: PetFeedRecommendItem
    ) : LoginCallback {
        override fun onSuccess() {
            view.setLike(item)
            if (view.context is PetPlusActivity) {
                (view.context as PetPlusActivity).resetPager()
            }
        }

        override fun onFail() {
        }
    }

    override fun setData(data: Any?) {
        // A null value or one of another type returns early, so the row keeps whatever the
        // previous bind showed.
        val item = data as? PetFeedRecommendItem ?: return

        // Clears the old picture before the new load starts, so a reused row does not briefly show
        // the previous item's image.
        binding.petFeedRecommendItemImage.setImageDrawable(null)
        loadImage(item.itemInfo?.imageUrl, binding.petFeedRecommendItemImage)

        // Missing numeric fields fall back to 0; for example, a null payerCount shows the
        // purchaser label followed by a formatted 0.
        binding.petFeedRecommendItemNameText.text = item.itemInfo?.name
        binding.petFeedRecommendItemPurchaserText.text =
            "${context.getString(R.string.pet_name_purchaser)} ${
                NumberFormatUtil.format(
                    item.itemInfo?.payerCount ?: 0
                )
            }"
        binding.petFeedRecommendItemPriceText.text =
            "${NumberFormatUtil.format(item.itemInfo?.couponDiscountPrice ?: 0)}${
                context
                    .getString(R.string.pet_pls_gg)
            }"
        // A null isMyLike is treated as not liked, which gives the white heart and gray text.
        if (item.isMyLike == true) {
            binding.petFeedRecommendItemLikeButton.setBackgroundResource(R.drawable.blue_heart)
            binding.petFeedRecommendItemLikeText.setTextAppearance(context, R.style.blue)
        } else {
            binding.petFeedRecommendItemLikeButton.setBackgroundResource(R.drawable.white_heart)
            binding.petFeedRecommendItemLikeText.setTextAppearance(context, R.style.gray)
        }
        // Every listener gets this view and the same item; the integer tells the taps apart: 0 for
        // the like button, 1 for share, 2 for the liker image strip, 3 for the content area.
        binding.petFeedRecommendItemLikeButton.setOnClickListener(
            PetFeedClickListener(
                this,
                item,
                0
            )
        )
        binding.petFeedRecommendItemLikeText.text =
            NumberFormatUtil.format(item.likeMemberCount ?: 0)

        binding.petFeedRecommendItemShareButton.setOnClickListener(
            PetFeedClickListener(
                this,
                item,
                1
            )
        )

        // A null list returns early without touching visibility, so the liker frames keep the
        // state they had from the previous bind.
        setLikeAndPurchaseSumList(item.likeAndPurchaseSumList)
        binding.petFeedRecommendItemLikeImageLayout.setOnClickListener(
            PetFeedClickListener(
                this,
                item,
                2
            )
        )

        // Cost 0 shows free shipping; a nonzero cost without 3PL shows the cost, e.g. 2500
        // formatted plus the unit string. A nonzero 3PL cost clears text and background.
        val shippingCost = item.itemInfo?.shippingCost ?: 0
        // A null is3PL counts as false, so a nonzero cost is then shown as a paid amount.
        val is3PL = item.itemInfo?.is3PL ?: false
        // The question mark is hidden on every bind, whichever shipping branch follows.
        binding.petFeedRecommendSmartShippingQuestionMark.visibility = View.GONE
        if (shippingCost == 0) {
            binding.petFeedRecommendItemShippingText.text =
                binding.petFeedRecommendItemShippingText.context.getString(R.string.free_shipping)
            binding.petFeedRecommendItemShippingText.setBackgroundResource(0)
        } else if (is3PL == false) {
            binding.petFeedRecommendItemShippingText.text =
                "${
                    context.getString(R.string.pet_pay_shipping_cost)
                } ${NumberFormatUtil.format(shippingCost)}${
                    context
                        .getString(R.string.pet_pls_gg)
                }"
            binding.petFeedRecommendItemShippingText.setBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.petFeedRecommendItemShippingText.text = null
            binding.petFeedRecommendItemShippingText.setBackgroundResource(0)
        }

        binding.petFeedRecommendItemContentLayout.setOnClickListener(
            PetFeedClickListener(
                this,
                item,
                3
            )
        )
    }

    /**
     * Shows one frame per liker, capped at three. For example, two entries leave frames 0 and 1
     * visible and hide frame 2; five entries show only the first three; an empty list hides all
     * three.
     */
    private fun setLikeAndPurchaseSumList(likeList: List<PetLikeAndPurchaseSumList>?) {
        if (likeList == null) {
            return
        }

        val likeCount = min(likeList.size, 3)
        likeImages.forEachIndexed { index, _ ->
            if (index < likeCount) {
                likeImageFrames[index].visibility = View.VISIBLE
            } else {
                likeImageFrames[index].visibility = View.GONE
            }
        }

        for (i in 0 until likeCount) {
            // Each visible slot is cleared first, so a null or empty URL leaves the slot visible
            // but blank instead of showing a stale image.
            likeImages[i].setImageDrawable(null)
            likeList[i].petImageUrl?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    loadImage(imageUrl, likeImages[i])
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun handleLikeResponse(
            view: PetFeedRecommendItemView,
            item: PetFeedRecommendItem,
            response: JSONObject
        ) {
            if (response.optInt("ResultCode") == 0 && view.context != null) {
                val data = response.optJSONObject("Data") ?: return
                val result = data.optBoolean("Result")
                val resultMessage = data.optString("Message")
                if (result) {
                    item.isMyLike = true
                    item.likeMemberCount = (item.likeMemberCount ?: 0) + 1

                    val binding = view.binding
                    binding.petFeedRecommendItemLikeButton.setBackgroundResource(R.drawable.blue_heart)
                    binding.petFeedRecommendItemLikeText.text =
                        NumberFormatUtil.format(item.likeMemberCount ?: 0)
                    binding.petFeedRecommendItemLikeText.setTextAppearance(view.context, R.style.blue)

                    // Redraws the liker slots from the list that PetPlusLogger.toSumList returns
                    // for the item's current list.
                    view.setLikeAndPurchaseSumList(PetPlusLogger.toSumList(item.likeAndPurchaseSumList))
                } else if (view.context != null) {
                    Toast.makeText(view.context, resultMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

        @JvmStatic
        fun onLikeClicked(view: PetFeedRecommendItemView, item: PetFeedRecommendItem) {
            if (LoginManager.isLoggedIn) {
                view.setLike(item)
            } else {
                LoginDialogHelper.showLoginDialog(view.context, LikeLoginCallback(view, item))
            }
        }
    }

    /**
     * Casts context to PetPlusActivity, so this path needs the row to be hosted in that activity.
     * Members get a POST with body {"itemno": id}; non-members get a join dialog instead, and no
     * request is sent.
     */
    private fun setLike(item: PetFeedRecommendItem) {
        if ((context as PetPlusActivity).isPetPlusMember()) {
            val obj = JSONObject()
            try {
                obj.put("itemno", item.itemInfo?.id)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val request: Request<JSONObject> = LikeRequest(
                Request.Method.POST,
                PetPlusApi.getLikeUrl(),
                obj,
                Response.Listener<JSONObject> { response -> handleLikeResponse(this, item, response) },
                Response.ErrorListener { }
            )

            request.tag = "SEND"
            val queue: RequestQueue? = BaseApplication.getInstance().getRequestQueue()
            // With a null queue, nothing is sent, but the log call below still runs.
            queue?.add(request)

            val id = item.itemInfo?.id
            // Logged when the request is queued, before any server response.
            PetPlusLogger.sendLog("1991", "like", id)
        } else {
            val transaction: FragmentTransaction =
                (context as FragmentActivity).supportFragmentManager.beginTransaction()
            // The dialog's first action opens PetInfoRegisterActivity with the NEW extra set to
            // true and request code 100; the dialog is shown under the tag JOIN.
            PetPlusDialog(
                context.getString(2131886787),
                context.getString(2131886783),
                {
                    val intent = Intent(context, PetInfoRegisterActivity::class.java)
                    intent.putExtra("NEW", true)
                    (context as Activity).startActivityForResult(intent, 100)
                },
                null,
                null
            ).show(transaction, "JOIN")
        }
    }
}
