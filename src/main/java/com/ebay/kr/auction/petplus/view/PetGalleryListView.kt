/*
 * Shows one pet gallery entry and handles taps on it. bind fills the inflated
 * PetGalleryListBinding from a GalleryList and uses galleryType to choose between a full post
 * layout and a goods purchase card. It also attaches a click listener to each part of the entry.
 * The companion functions hold the like, share, reply, detail, more-menu and report actions. Like
 * and report need a login first, then a verified user. Failing that, they open a login dialog
 * (retried through LikeLoginCallback or ReportLoginCallback) or a join dialog. A like response is
 * merged back into the same GalleryList, and only the like widgets are refreshed. isProhibit,
 * which bind sets, gates share.
 */
package com.ebay.kr.auction.petplus.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.common.core.feature.petplus.PetUtils
import androidx.fragment.app.FragmentActivity
import callback.GalleryModifyCallback
import callback.GalleryReplyCallback
import com.android.volley.Request
import com.android.volley.VolleyError
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.NumberFormatUtil
import com.ebay.kr.auction.databinding.PetGalleryListBinding
import com.ebay.kr.auction.petplus.view.MoreMenuClickListener
import com.ebay.kr.auction.petplus.view.GoodsPurchaseClickListener
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusLogger
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity
import com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity
import com.ebay.kr.auction.petplus.data.GalleryList
import com.ebay.kr.auction.petplus.data.PetGalleryLikeList
import com.ebay.kr.auction.petplus.dialog.PetPlusDialog
import com.ebay.kr.auction.petplus.dialog.PetReportDialog
import com.ebay.kr.auction.signin.LoginDialogHelper
import com.ebay.kr.auction.signin.LoginManager
import app.shared.core.base.view.BaseRowView as BaseCustomView
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class PetGalleryListView : BaseCustomView {

    /**
     * applyLikeResponse reads this to parse the Data object of a like response into a new
     * GalleryList.
     */
    private val gson = Gson()
    /**
     * bind and share branch on these galleryType values. Types 0 and 1 get the full post layout,
     * and type 2 gets the purchase card.
     */
    private val GALLERY_TYPE_GOODS_COMMENT = 1 // 상품 공유 (상품댓글용)
    private val GALLERY_TYPE_GOODS_PURCHASE = 2 // 상품 구매
    private var GALLERY_TYPE_DEFAULT = 0

    /**
     * These are the modes passed to GalleryReplyCallback.onGalleryDetail: 0 from the openDetail
     * functions and 1 from the reply functions.
     */
    private var GALLERY_DETAIL_DEFAULT = 0 // 기본
    private val GALLERY_DETAIL_COMMENT = 1 // 댓글로 이동


    private lateinit var binding: PetGalleryListBinding
    /**
     * bind copies this from GalleryList.isCopyPossibility. share shows the prohibit toast unless
     * it is true, so share relies on bind having run for this view first.
     */
    private var isProhibit = false           // 공유 가능 여부

    /**
     * Holds the three like-member avatar views in order. setGalleryLikeList fills slot i from
     * likeMembers[i], and bind indexes slots 0 to 2 directly, so the list must keep exactly three
     * entries.
     */
    private lateinit var likeImages: MutableList<ImageView>

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // The layout is inflated unattached and then added by hand, so binding wraps exactly the
        // child that was added.
        val view = LayoutInflater.from(context).inflate(R.layout.pet_gallery_list, this, false)
        addView(view)
        binding = PetGalleryListBinding.bind(view)

        likeImages = mutableListOf()
        likeImages.add(binding.petGalleryListLikeImage1)
        likeImages.add(binding.petGalleryListLikeImage2)
        likeImages.add(binding.petGalleryListLikeImage3)
    }

    override fun setData(data: Any?) {
        // Not used
    }

    /**
     * Caps the shown members at three and hides the unused slots. For example, 5 members show
     * slots 0 to 2, and 2 members show slots 0 and 1 and hide slot 2. A null list changes nothing,
     * so the slots keep the visibility that bind gave them.
     */
    private fun setGalleryLikeList(likeMembers: List<PetGalleryLikeList>?) {

        likeMembers?.let {

            var count = it.size

            if (count > 3) {
                count = 3
            }

            for ((index, likeImage) in likeImages.withIndex()) {
                if (index < count) {
                    likeImage.visibility = View.VISIBLE
                } else {
                    likeImage.visibility = View.GONE
                }
            }

            for (i in 0 until count) {
                // A null or empty URL skips the slot entirely, so it keeps whatever drawable it
                // held before. Only slots with a URL are cleared and reloaded.
                val imageUrl = it[i].imagrUrl?.takeIf { it.isNotEmpty() }
                imageUrl?.let { imageUrl ->

                    likeImages[i].apply {
                        setImageDrawable(null)
                        loadImage(imageUrl, this)
                    }
                }
            }
        }
    }

    /**
     * Null data, or data that is not a GalleryList, returns without touching any view. Otherwise
     * the replyCallback and modifyCallback passed in are captured by the listeners set here.
     */
    fun bind(data: Any?, replyCallback: GalleryReplyCallback?, modifyCallback: GalleryModifyCallback?) {
        val dataObject = data as? GalleryList
        if (dataObject != null) {
            binding.run {

                if (dataObject.isBlock) {
                    // The dimmed overlay gets the same LayoutParams object as the main layout, so
                    // a blocked entry is covered over the same area.
                    petGalleryListDimmedLayout.layoutParams = petGalleryListMainLayout.layoutParams
                    petGalleryListDimmedLayout.visibility = View.VISIBLE
                } else {
                    petGalleryListDimmedLayout.visibility = View.GONE
                }

                isProhibit = dataObject.isCopyPossibility

                // 이미지
                petGalleryListImage.setImageDrawable(null)
                loadImage(dataObject.petPictureUrl, petGalleryListImage)
                petGalleryListImage.setOnClickListener(GalleryItemClickListener(this@PetGalleryListView, dataObject, 2))

                // 태그 (내 글인 경우 표시)
                if (dataObject.isMy) {
                    petGalleryListTagText.visibility = View.VISIBLE
                } else {
                    petGalleryListTagText.visibility = View.INVISIBLE
                }

                // 닉네임
                petGalleryListNameText.text = dataObject.name
                petGalleryListNameText.setOnClickListener(GalleryItemClickListener(this@PetGalleryListView, dataObject, 4))

                // 날짜
                petGalleryListDateText.text = dataObject.regDateTime

                // 공유
                petGalleryListShareImage.setOnClickListener(GalleryItemClickListener(this@PetGalleryListView, dataObject, 5))

                // Types 0 and 1 show the post widgets and hide the purchase ones, and type 2 does
                // the reverse. Any other galleryType changes no visibility, so every widget keeps
                // what an earlier bind set.
                if ((dataObject.galleryType == GALLERY_TYPE_DEFAULT) || dataObject.galleryType == GALLERY_TYPE_GOODS_COMMENT) {
                    petGalleryListMoreImage.visibility = View.VISIBLE
                    petGalleryListContentText.visibility = View.VISIBLE
                    petGalleryListContentImage.visibility = View.VISIBLE
                    petGalleryListLikeButton.visibility = View.VISIBLE
                    petGalleryListLikeText.visibility = View.VISIBLE
                    petGalleryListCommentButton.visibility = View.VISIBLE
                    petGalleryListCommentText.visibility = View.VISIBLE
                    petGalleryListLikeLayout.visibility = View.VISIBLE
                    petGalleryListLikeImageLayout.visibility = View.VISIBLE
                    // All three slots are forced visible here. The setGalleryLikeList call below
                    // then hides the slots beyond the member count, but only when likeMembers is
                    // not null.
                    likeImages[0].visibility = View.VISIBLE
                    likeImages[1].visibility = View.VISIBLE
                    likeImages[2].visibility = View.VISIBLE
                    // The goods comment widgets start visible for both types. The block further
                    // down hides the layout again for type 0, or for type 1 when phtoData is null.
                    petGalleryListGoodsCommentLayout.visibility = View.VISIBLE
                    petGalleryListGoodsCommentImage.visibility = View.VISIBLE
                    petGalleryListGoodsCommentNameText.visibility = View.VISIBLE
                    petGalleryListGoodsCommentPriceText.visibility = View.VISIBLE

                    petGalleryListGoodsPurchaseLayout.visibility = View.GONE
                    petGalleryListGoodsPurchaseImage.visibility = View.GONE
                    petGalleryListGoodsPurchaseNameText.visibility = View.GONE
                    petGalleryListGoodsPurchaserCountText.visibility = View.GONE
                    petGalleryListGoodsPurchasePriceText.visibility = View.GONE
                    petGalleryListGoodsShippingText.visibility = View.GONE
                    binding.petGallerySmartShippingQuestionMark.visibility = View.GONE
                    petGalleryListLine.visibility = View.GONE
                    // 더보기
                    petGalleryListMoreImage.setOnClickListener(MoreMenuClickListener(dataObject, 6, modifyCallback, this@PetGalleryListView))

                    // 본문
                    petGalleryListContentText.text = dataObject.content
                    petGalleryListContentText.setOnClickListener(GalleryTextClickListener(replyCallback, dataObject, this@PetGalleryListView, petGalleryListContentText, 1))

                    // 본문 이미지
                    if (dataObject.pictureUrls.isNullOrEmpty() || (dataObject.pictureUrls?.size ?: 0) <= 0) {
                        petGalleryListContentImage.setImageDrawable(null)
                        petGalleryListContentImage.visibility = View.GONE
                    } else {
                        petGalleryListContentImage.visibility = View.VISIBLE
                        petGalleryListContentImage.setImageDrawable(null)
                        loadImage(dataObject.pictureUrls?.get(0)?.imagerUrl, petGalleryListContentImage)
                    }
                    petGalleryListContentImage.setOnClickListener(GalleryActionClickListener(replyCallback, dataObject, this@PetGalleryListView, 1))

                    // 좋아요 버튼
                    if (dataObject.isMyLike) {
                        petGalleryListLikeButton.setBackgroundResource(R.drawable.btn_petplus_like_on)
                        petGalleryListLikeText.setTextAppearance(context, R.style.TypoTheme_Vend1_Normal)
                    } else {
                        petGalleryListLikeButton.setBackgroundResource(R.drawable.btn_petplus_like_off)
                        petGalleryListLikeText.setTextAppearance(context, R.style.TypoTheme_Vend2_Normal)
                    }
                    petGalleryListLikeButton.setOnClickListener(GalleryItemClickListener(this@PetGalleryListView, dataObject, 0))

                    // 좋아요 수
                    petGalleryListLikeText.text = NumberFormatUtil.format(dataObject.likeCount)

                    // 좋아요 멤버 이미지
                    setGalleryLikeList(dataObject.likeMembers)

                    petGalleryListLikeImageLayout.setOnClickListener(GalleryItemClickListener(this@PetGalleryListView, dataObject, 1))

                    // 답글 버튼
                    petGalleryListCommentButton.setOnClickListener(GalleryActionClickListener(replyCallback, dataObject, this@PetGalleryListView, 0))

                    // 답글 수
                    petGalleryListCommentText.text = NumberFormatUtil.format(dataObject.commentCount)
                    petGalleryListCommentText.setOnClickListener(GalleryTextClickListener(replyCallback, dataObject, this@PetGalleryListView, petGalleryListCommentText, 0))

                    // 상품 공유
                    if (dataObject.galleryType == GALLERY_TYPE_GOODS_COMMENT) {
                        // The card is shown only for type 1 with phtoData. A null price is
                        // formatted as 0, and a price of 15000 reads as the formatted 15000
                        // directly followed by price_suffix.
                        if (dataObject.phtoData != null) {
                            petGalleryListGoodsCommentLayout.visibility = View.VISIBLE
                            petGalleryListGoodsCommentLayout.setOnClickListener(GalleryItemClickListener(this@PetGalleryListView, dataObject, 3))
                            petGalleryListGoodsCommentImage.setImageDrawable(null)
                            loadImage(dataObject.phtoData?.imageUrl, petGalleryListGoodsCommentImage)
                            petGalleryListGoodsCommentNameText.text = dataObject.phtoData?.name
                            petGalleryListGoodsCommentPriceText.text = NumberFormatUtil.format(dataObject.phtoData?.price ?: 0) + context.getString(R.string.price_suffix)
                        } else {
                            petGalleryListGoodsCommentLayout.visibility = View.GONE
                        }
                    } else {
                        petGalleryListGoodsCommentLayout.visibility = View.GONE
                    }

                } else if (dataObject.galleryType == GALLERY_TYPE_GOODS_PURCHASE) {

                    // The purchase card is made visible even when phtoData is null. Its contents
                    // and click listener are filled only in the let block below.
                    petGalleryListGoodsPurchaseLayout.visibility = View.VISIBLE
                    petGalleryListGoodsPurchaseImage.visibility = View.VISIBLE
                    petGalleryListGoodsPurchaseNameText.visibility = View.VISIBLE
                    petGalleryListGoodsPurchaserCountText.visibility = View.VISIBLE
                    petGalleryListGoodsPurchasePriceText.visibility = View.VISIBLE
                    petGalleryListGoodsShippingText.visibility = View.VISIBLE
                    petGalleryListLine.visibility = View.VISIBLE

                    petGalleryListMoreImage.visibility = View.GONE
                    petGalleryListContentText.visibility = View.GONE
                    petGalleryListContentImage.visibility = View.GONE
                    petGalleryListLikeButton.visibility = View.GONE
                    petGalleryListLikeText.visibility = View.GONE
                    petGalleryListCommentButton.visibility = View.GONE
                    petGalleryListCommentText.visibility = View.GONE
                    petGalleryListLikeLayout.visibility = View.GONE
                    petGalleryListLikeImageLayout.visibility = View.GONE
                    likeImages[0].visibility = View.GONE
                    likeImages[1].visibility = View.GONE
                    likeImages[2].visibility = View.GONE
                    petGalleryListGoodsCommentLayout.visibility = View.GONE
                    petGalleryListGoodsCommentImage.visibility = View.GONE
                    petGalleryListGoodsCommentNameText.visibility = View.GONE
                    petGalleryListGoodsCommentPriceText.visibility = View.GONE

                    dataObject.phtoData?.let {
                        petGalleryListGoodsPurchaseLayout.setOnClickListener(GoodsPurchaseClickListener(6, this@PetGalleryListView, it))
                        petGalleryListGoodsPurchaseImage.setImageDrawable(null)
                        loadImage(it.imageUrl, petGalleryListGoodsPurchaseImage)
                        petGalleryListGoodsPurchaseNameText.text = it.name
                        // The purchaser line is the prefix string, a space, then the formatted
                        // threeMonthsPayerCount.
                        val text = "${context.getString(R.string.pet_gallery_purchaser_count_prefix)} ${NumberFormatUtil.format(it.threeMonthsPayerCount)}"
                        petGalleryListGoodsPurchaserCountText.text = text
                        petGalleryListGoodsPurchasePriceText.text = NumberFormatUtil.format(it.price) + context.getString(R.string.price_suffix)

                        // 배송비 문구
                        val shippingCost = it.shippingCost
                        val is3PL = it.is3PL
                        // The smart-shipping question mark is hidden whenever purchase data is
                        // present, as it is in the post branch.
                        petGallerySmartShippingQuestionMark.visibility = View.GONE

                        // A cost of 0 shows the free text and removes the background. For 3PL
                        // items the text and background are cleared. Any other cost, such as
                        // 2500, shows the fee prefix, a space, the formatted 2500 and the price
                        // suffix.
                        if(shippingCost == 0) {
                            petGalleryListGoodsShippingText.text = context.getString(R.string.shipping_free)
                            petGalleryListGoodsShippingText.setBackgroundResource(0)
                        } else if(is3PL) {
                            petGalleryListGoodsShippingText.text = null
                            petGalleryListGoodsShippingText.setBackgroundResource(0)
                        } else {
                            val shippingText = "${context.getString(R.string.shipping_fee_prefix)} ${NumberFormatUtil.format(shippingCost)}${context.getString(R.string.price_suffix)}"
                            petGalleryListGoodsShippingText.text = shippingText
                            petGalleryListGoodsShippingText.setBackgroundColor(Color.TRANSPARENT)
                        }
                    }
                }
            }
        }
    }

    /**
     * Verified users send a like POST. Everyone else gets a join dialog. Callers in the companion
     * check the login state before calling this, and isVerifiedUser checks it again.
     */
    fun setLike(gallery: GalleryList) {
        if (isVerifiedUser()) {
            // The body carries the gallery id and IsLike, which this request always sends as true.
            val param = JSONObject().apply {
                try {
                    put("GalleryID", gallery.galleryId)                 // 갤러리 아이디
                    put("IsLike", true)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // A non-null response goes to applyLikeResponse. Network errors reach an empty
            // listener, so a failed request leaves the screen unchanged.
            val request = LikeRequest(Request.Method.POST, PetPlusApi.getGalleryLikeUrl(), param,
                { response: JSONObject? ->
                    response?.let {
                        applyLikeResponse(this@PetGalleryListView, gallery, it)
                    }
                }) { response: VolleyError? -> }
            // The request is tagged SEND. When getRequestQueue returns null, the request is never
            // added.
            request.tag = "SEND"
            BaseApplication.instance.getRequestQueue()?.add(request)

            // The log is sent as soon as the request is queued, before any response arrives. The
            // hosting activity chooses the code, and other hosts send no log.
            if (context is PetPlusActivity) {
                PetPlusLogger.sendLog("1975", "photo_like", null)
            } else if (context is PetPlusMyPageActivity) {
                PetPlusLogger.sendLog("198D", "photo_like", null)
            }
        } else {
            // The cast needs the view's context to be a FragmentActivity, or it throws. Confirming
            // the dialog starts PetInfoRegisterActivity with NEW=true and request code 100.
            val ft = (context as FragmentActivity).supportFragmentManager.beginTransaction()
            val dialog = PetPlusDialog(context.getString(R.string.petplus_setting_join_title), context.getString(R.string.petplus_join_message), {
                val intent = Intent(context, PetInfoRegisterActivity::class.java)
                intent.putExtra("NEW", true)
                (context as Activity).startActivityForResult(intent, 100)
            }, null, null)
            dialog.show(ft, "JOIN")
        }
    }


    fun setReport(gallery: GalleryList) {
        // Nothing happens for galleryId 0. Verified users get PetReportDialog with the entry's
        // name and its id as a string. Others get the same join dialog as setLike, but with the
        // report title.
        context?.let { context ->

            gallery.galleryId.takeIf { it != 0L }?.let {
                if (isVerifiedUser()) {
                    val dialog = PetReportDialog(context, gallery.name, gallery.galleryId.toString())
                    dialog.show()
                    PetPlusLogger.sendLog("1973", "report", null)
                } else {
                    val ft = (this.context as FragmentActivity).supportFragmentManager.beginTransaction()
                    val dialog = PetPlusDialog(context.getString(R.string.petplus_setting_report_title), context.getString(R.string.petplus_join_message), {
                        val intent = Intent(this.context, PetInfoRegisterActivity::class.java)
                        intent.putExtra("NEW", true)
                        (this.context as Activity).startActivityForResult(intent, 100)
                    }, null, null)
                    dialog.show(ft, "JOIN")
                }
            }
        }
    }




    companion object {

        /**
         * 클릭 이벤트들 구현하는 부분 시작
         */
        fun onLikeClick(view: PetGalleryListView, gallery: GalleryList) {
            // A logged-out user sees the login dialog. LikeLoginCallback then reruns setLike with
            // the same view and gallery once login succeeds.
            if (LoginManager.isLoggedIn()) {
                view.setLike(gallery)
            } else {
                LoginDialogHelper.showLoginDialog(view.context, LikeLoginCallback(view, gallery))
            }
        }

        fun applyLikeResponse(view: PetGalleryListView, gallery: GalleryList, response: JSONObject) {
            // optInt returns 0 when ResultCode is missing, so a response without it is treated as
            // success. A success without a Data object does nothing. Any other code shows the
            // server Message as a toast.
            if (response.optInt("ResultCode") == 0) {
                val data = response.optJSONObject("Data")
                data?.let { jsonObject ->
                    val newGallery = view.gson.fromJson(jsonObject.toString(), GalleryList::class.java)

                    // Only the three like fields are copied into the existing gallery object.
                    // Later binds of this same GalleryList show the new state, and the other
                    // fields of the response are ignored.
                    gallery.isMyLike = newGallery.isMyLike
                    gallery.likeCount = newGallery.likeCount
                    gallery.likeMembers = newGallery.likeMembers

                    view.binding.run {
                        // Only the "on" look is applied here. When isMyLike comes back false, the
                        // button keeps its current drawable and style, while the count and avatars
                        // still update.
                        if (gallery.isMyLike) {
                            petGalleryListLikeButton.setBackgroundResource(R.drawable.btn_petplus_like_on)
                            petGalleryListLikeText.setTextAppearance(view.context, R.style.TypoTheme_Vend1_Normal)
                        }
                        petGalleryListLikeText.text = NumberFormatUtil.format(gallery.likeCount)
                    }

                    view.setGalleryLikeList(gallery.likeMembers)
                }
            } else {
                if (view.context != null) {
                    Toast.makeText(view.context, response.optString("Message"), Toast.LENGTH_SHORT).show()
                }
            }
        }

        fun share(view: PetGalleryListView, gallery: GalleryList) {

            // share goes ahead only when isProhibit, copied from isCopyPossibility in bind, is
            // true. Otherwise it shows the prohibit toast.
            if (!view.isProhibit) {
                Toast.makeText(view.context, view.context.getString(R.string.petplus_input_error_pet_gallery_list_prohibit), Toast.LENGTH_SHORT).show()
            } else {
                try {
                    if (gallery.galleryType == view.GALLERY_TYPE_DEFAULT) {
                        // Each share link is a type-specific base URL followed by an id and
                        // "&o=s". Types 0 and 1 use galleryId, and type 2 uses phtoData.itemNo.
                        // Type 2 without phtoData, or an unknown type, shares nothing but still
                        // sends the share log.
                        PetUtils.share(view.context, gallery.content, PetPlusApi.getGalleryShareUrl() + gallery.galleryId + "&o=s")
                    } else if (gallery.galleryType == view.GALLERY_TYPE_GOODS_COMMENT) {
                        PetUtils.share(view.context, gallery.content, PetPlusApi.getGoodsCommentShareUrl() + gallery.galleryId + "&o=s")
                    } else if (gallery.galleryType == view.GALLERY_TYPE_GOODS_PURCHASE) {
                        val phtoData = gallery.phtoData
                        phtoData?.let {
                            PetUtils.share(view.context, phtoData.name, PetPlusApi.getGoodsPurchaseShareUrl() + phtoData.itemNo + "&o=s")
                        }
                    }

                    if (view.context is PetPlusActivity) {
                        PetPlusLogger.sendLog("1977", "photo_share", null)
                    } else if (view.context is PetPlusMyPageActivity) {
                        PetPlusLogger.sendLog("198F", "photo_share", null)
                    }
                } catch (e: Exception) {
                    // Any exception thrown while building or sending the share shows the generic
                    // error toast, and the share log is skipped.
                    Toast.makeText(view.context, R.string.error, Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }

        /**
         * Opens the detail in comment mode (1). With a null callback, nothing happens and no log
         * is sent.
         */
        fun replyFromView(replyCallback: GalleryReplyCallback?, gallery: GalleryList, view: PetGalleryListView) {
            replyCallback?.let {
                it.onGalleryDetail(view.GALLERY_DETAIL_COMMENT, gallery.galleryId)
                if (view.context is PetPlusActivity) {
                    PetPlusLogger.sendLog("1976", "photo_reply", null)
                } else if (view.context is PetPlusMyPageActivity) {
                    PetPlusLogger.sendLog("198E", "photo_reply", null)
                }
            }
        }

        /**
         * Does the same as replyFromView, except the log code depends on the TextView's context
         * rather than the row view's context.
         */
        fun replyFromTextView(replyCallback: GalleryReplyCallback?, gallery: GalleryList, view: PetGalleryListView, textView: TextView) {
            replyCallback?.let {
                it.onGalleryDetail(view.GALLERY_DETAIL_COMMENT, gallery.galleryId)
                if (textView.context is PetPlusActivity) {
                    PetPlusLogger.sendLog("1976", "photo_reply", null)
                } else if (textView.context is PetPlusMyPageActivity) {
                    PetPlusLogger.sendLog("198E", "photo_reply", null)
                }
            }
        }

        /**
         * Opens the detail in default mode (0) and logs by host activity. A null callback skips
         * both.
         */
        fun openDetailFromView(replyCallback: GalleryReplyCallback?, gallery: GalleryList, view: PetGalleryListView) {
            replyCallback?.let {
                it.onGalleryDetail(view.GALLERY_DETAIL_DEFAULT, gallery.galleryId)
                if (view.context is PetPlusActivity) {
                    PetPlusLogger.sendLog("1974", "detail", null)
                } else if (view.context is PetPlusMyPageActivity) {
                    PetPlusLogger.sendLog("198C", "detail", null)
                }
            }
        }

        /**
         * Does the same as openDetailFromView, but the host activity check reads the TextView's
         * context.
         */
        fun openDetailFromTextView(replyCallback: GalleryReplyCallback?, gallery: GalleryList, view: PetGalleryListView, textView: TextView) {
            replyCallback?.let {
                it.onGalleryDetail(view.GALLERY_DETAIL_DEFAULT, gallery.galleryId)
                if (textView.context is PetPlusActivity) {
                    PetPlusLogger.sendLog("1974", "detail", null)
                } else if (textView.context is PetPlusMyPageActivity) {
                    PetPlusLogger.sendLog("198C", "detail", null)
                }
            }
        }

        /**
         * For the user's own entry, this asks modifyCallback to modify it and logs only when that
         * callback exists. For anyone else's entry, it reports. A logged-out user gets the login
         * dialog, and ReportLoginCallback reruns setReport on success.
         */
        fun onMoreMenuClick(gallery: GalleryList, modifyCallback: GalleryModifyCallback?, view: PetGalleryListView) {
            if (gallery.isMy) {
                modifyCallback?.let {
                    it.onModify(gallery.galleryId)
                    PetPlusLogger.sendLog("198B", "modify", null)
                }
            } else {
                if (LoginManager.isLoggedIn()) {
                    view.setReport(gallery)
                } else {
                    LoginDialogHelper.showLoginDialog(view.context, ReportLoginCallback(view, gallery))
                }
            }
        }

        /**
         * Returns true only for a logged-in user whose lookup value is exactly "Y". A null value,
         * any other value, or an exception while looking it up gives false.
         */
        fun isVerifiedUser(): Boolean {
            try {
                if (LoginManager.isLoggedIn()) {
                    // A missing member context, response or loginId becomes the empty string
                    // before the lookup.
                    val memberNo = LoginManager.getMemberContext()?.response?.loginId.orEmpty()
                    val verify = PetPlusLogger.lookupValue(memberNo)
                    return if (verify != null) { verify == "Y" } else { false }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * 클릭 이벤트들 구현하는 부분 종료
         */
    }
}
