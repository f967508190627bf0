/*
 * Shows the top section of a mini item page: image, title, price, satisfaction rate, buy count,
 * shipping lines and a like button. onCreateView reads the item number from the arguments, gets a
 * DetailRepository for it and registers a load listener. Binding happens either in onViewCreated,
 * when the repository has already loaded, or later from that listener. bindItem fills the item
 * views through bindItemInfo and then the shipping views through bindShippingInfo. The like
 * button's state comes from the bound item, and onClick sends an add or remove request through
 * FavoriteApi.
 */
package com.ebay.kr.auction.vip.mini.fragment.inner

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.data.entity.item.itemdetailinfo.ItemDetailInfoShipping

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import shared.modules.common.feature.favorite.api.FavoriteApi
import app.common.core.feature.util.DimensionUtil
import app.common.core.feature.vip.mini.model.ItemDetailResult
import common.app.core.feature.vip.mini.fragment.callback.ExpectedTextLoader
import common.app.core.feature.vip.mini.fragment.callback.FavoriteCallback
import common.app.core.feature.vip.mini.fragment.callback.FavoriteCallbackWithView
import common.app.core.feature.vip.mini.fragment.callback.TextAlignListener
import app.common.core.feature.vip.mini.repository.DetailRepository
import app.common.core.feature.vip.mini.repository.ItemInfoRepositoryProvider
import app.common.core.feature.vip.mini.repository.ItemRepository.ItemLoadListener
import common.app.core.feature.vip.mini.dialog.FavoriteDialog
import app.main.core.auction.vip.original.detail.ui.popup.ShippingInfoPopup
import common.BindView as ViewId
import common.ViewInjector
import shared.app.core.image.ImageLoader
import common.app.core.ui.text.BigSmileTagBinder
import common.app.core.ui.text.StyledTextSpan
import app.core.common.tracking.AnalyticsTracker

/**
 * Implements View.OnClickListener so bindItemInfo can pass the fragment itself to the like button;
 * onClick ignores every view id except rl_btn_like.
 */
class TopInfoFragment : AuctionBaseFragment(), View.OnClickListener {
    @ViewId(id = R.id.iv_image)
    lateinit var mItemIvImage: ImageView

    @ViewId(id = R.id.itemText)
    lateinit var mTvTitle: TextView

    @ViewId(id = R.id.ll_price)
    lateinit var mLlPrice: LinearLayout

    @ViewId(id = R.id.tv_discount_price)
    lateinit var mTvDiscountPrice: TextView

    @ViewId(id = R.id.ll_item_satisfaction_rate)
    lateinit var mLlItemSatisfactionRate: LinearLayout

    @ViewId(id = R.id.tv_item_satisfaction_rate)
    lateinit var mTvItemSatisfactionRate: TextView

    @ViewId(id = R.id.ll_buy_qty)
    lateinit var mLlBuyQty: LinearLayout

    @ViewId(id = R.id.tv_buy_qty)
    lateinit var mTvBuyQty: TextView

    @ViewId(id = R.id.rl_btn_like)
    lateinit var mRlBtnLike: RelativeLayout

    @ViewId(id = R.id.iv_freeshipping_tag)
    lateinit var mIvFreeshippingTag: ImageView

    /**
     * Shown only when both the satisfaction-rate row and the buy-quantity row are visible; see the
     * end of bindItemInfo.
     */
    @ViewId(id = R.id.iv_add_info_seperator)
    lateinit var mIvAddInfoSeperator: ImageView

    @ViewId(id = R.id.shippingContainer)
    lateinit var mShippingContainer: ViewGroup

    @ViewId(id = R.id.shippingInfoContainer)
    lateinit var mShippingInfoContainer: View

    @ViewId(id = R.id.shippingInfoImage)
    lateinit var mShippingInfoImage: ImageView

    @ViewId(id = R.id.shippingText)
    lateinit var mShippingText: TextView

    @ViewId(id = R.id.shippingNoticeText)
    lateinit var mShippingNoticeText: TextView

    @ViewId(id = R.id.shippingText2)
    lateinit var mShippingText2: TextView

    @ViewId(id = R.id.bigSmileTagImage)
    lateinit var mBigSmileTagImage: ImageView
    @ViewId(id = R.id.questionIconImage)
    lateinit var mQuestionIconImage: ImageView

    /**
     * Assigned in onCreateView; onViewCreated and onDestroyView read it, so they depend on
     * onCreateView having run first.
     */
    private lateinit var mRepository: DetailRepository
    /**
     * Stays null when the fragment has no arguments bundle or the bundle has no "ITEMNO" key.
     */
    private var mItemNo: String? = null
    /**
     * Copied from item.isFavorite on each bind; onClick reads it to choose between removing and
     * adding.
     */
    var mIsFavoriteItem = false
    /**
     * Each tap on the shipping container builds a new popup and overwrites this reference.
     */
    private var mPopupWindow: ShippingInfoPopup? = null

    /**
     * A failed load leaves the views as they are. The isAdded check skips binding when the
     * fragment is detached, because the bind methods call requireContext, which throws in that
     * state.
     */
    private val mOnLoadCompleteListener = object : ItemLoadListener {
        override fun onLoadFailed() {}
        override fun onLoadSuccess(result: ItemDetailResult) {
            if (isAdded) {
                bindItem(result)
            }
        }
    }

    /**
     * The tracking event is sent only when the context is an AuctionBaseActivity. If mItemNo is
     * null, the JSON payload contains the text null as the item number.
     */
    override fun onClick(v: View) {
        if(v.id == R.id.rl_btn_like){
            if (context != null && context is AuctionBaseActivity) {
                val activity = (context as AuctionBaseActivity)
                AnalyticsTracker.sInstance.trackEvent(
                    activity.pdsPagePath,
                    "click",
                    "100001115",
                    "utility",
                    "{\"itemno\":\"$mItemNo\"}"
                )
            }
            // removeFavorite is given a FavoriteCallback and addFavorite a
            // FavoriteCallbackWithView; both get the clicked view and this fragment.
            if (mIsFavoriteItem) {
                FavoriteApi(context).removeFavorite(false, mItemNo, FavoriteCallback(v, this))
            } else {

                FavoriteApi(context).addFavorite(false, mItemNo, FavoriteCallbackWithView(v, this))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val signInfoFragment = inflater.inflate(R.layout.mini_vip_inner_top_info_fragment, container, false)
        ViewInjector.inject(this, signInfoFragment)
        ViewInjector.injectListeners(this)

        // requireArguments is reached only inside the null check, so a missing bundle gives null
        // and does not throw.
        mItemNo = arguments?.let {
            requireArguments().getString("ITEMNO")
        }

        // The repository is looked up by activity and item number, so other views using the same
        // pair can share its loaded data.
        mRepository = ItemInfoRepositoryProvider.getInstance().getRepository(activity, mItemNo)
        // Registered here and removed in onDestroyView, so the listener is held only while this
        // view exists.
        mRepository.addOnLoadCompleteListener(mOnLoadCompleteListener)

        return signInfoFragment
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView, so a load that completes later does
        // not touch released views.
        mRepository.removeOnLoadCompleteListener(mOnLoadCompleteListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers a load that finished before this view was created; in that case binding does not
        // wait for the listener.
        if (mRepository.isLoaded()) {
            bindItem(mRepository.getItemDetail())
        }
    }

    /**
     * Synchronized on the fragment instance, so binds from onViewCreated and the listener do not
     * overlap. A null item leaves every view unchanged.
     */
    @Synchronized
    fun bindItem(item: ItemDetailResult?) {
        if (item == null) return
        bindItemInfo(item)
        // With no shipping data the whole container is hidden and the shipping views keep whatever
        // they showed before.
        item.shipping?.also {
            mShippingContainer.visibility = View.VISIBLE
            bindShippingInfo(it)
        } ?: run {
            mShippingContainer.visibility = View.GONE
        }
    }

    fun bindShippingInfo(shipping: ItemDetailInfoShipping) {
        val imageUrl = shipping.imageUrl
        val detailText1 = shipping.detailText1
        val detailText2 = shipping.detailText2

        // TextUtils.isEmpty treats null and "" alike, so either one hides the image.
        if (TextUtils.isEmpty(imageUrl)) mShippingInfoImage.visibility = View.GONE
        else {
            mShippingInfoImage.visibility = View.VISIBLE
            ImageLoader.getInstance().displayImage(context, imageUrl, mShippingInfoImage)
        }

        // The question icon and the popup click listener both depend on detailText1 alone;
        // detailText2 is only passed along to the popup.
        val isQuestionIconVisible = !TextUtils.isEmpty(detailText1)
        if (!isQuestionIconVisible) {
            mQuestionIconImage.visibility = View.GONE
        } else {
            mQuestionIconImage.visibility = View.VISIBLE
            mShippingInfoContainer.setOnClickListener {
                // The lambda captures detailText1 and detailText2 from this bind, so a tap shows
                // the texts of the latest bind that set the listener.
                mPopupWindow = ShippingInfoPopup(requireContext()).apply {
                    setContent(detailText1, detailText2)
                }

                mPopupWindow?.show(requireView())
            }
        }

        // Smile shipping shows the condition text plus an estimated-delivery text. Other items
        // join normalText, highlightText and shippingInfo.
        val fullShippingInfo = if (shipping.isSmileShipping) {
            // Blocks until the expected delivery text has been built
            runBlocking {
                val conditionText = (shipping.shippingCondition?.text ?: "") + " "

                // Null when there is no estimated info or when the loader returns null; in both
                // cases only the condition text is shown.
                val expectedTextPlaceHolder = shipping.shippingEstimatedInfo?.let {
                    getExpectedText(it)
                }

                // A layout listener is attached before the text is set below, and it receives the
                // two parts separately from the joined text.
                setShippingTextAlign(mShippingText, conditionText, expectedTextPlaceHolder)

                SpannableStringBuilder().apply {
                    append(conditionText)

                    if (expectedTextPlaceHolder != null) {
                        append(expectedTextPlaceHolder)
                    }
                }
            }
        } else {
            // Separators depend on what has already been appended. For example, normal "A",
            // highlight "B" and info "C" give "A B - C". With a blank normal text the result is "B
            // - C", and with only info it is just "C".
            SpannableStringBuilder().apply {
                if (!shipping.normalText.isNullOrBlank()) {
                    append(shipping.normalText)
                }

                if (!shipping.highlightText.isNullOrBlank()) {
                    if (!this.isNullOrBlank()) {
                        append(" ")
                    }
                    val highlight = SpannableString(shipping.highlightText)
                    // The blue span covers the whole highlight, from 0 to its length.
                    highlight.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@TopInfoFragment.requireContext(),
                        R.color.primary_blue)), 0, highlight.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(highlight)
                }

                if (!shipping.shippingInfo.isNullOrBlank()) {
                    if (!this.isNullOrBlank()) {
                        append(" - ")
                    }

                    append(shipping.shippingInfo)
                }
            }
        }

        mShippingText.text = fullShippingInfo
        // Hidden when the joined text is empty or only whitespace.
        mShippingInfoContainer.visibility = if (!fullShippingInfo.isNullOrBlank())
            View.VISIBLE else View.GONE

        val smileShippingNotice = shipping.smileShippingNotice
        if (!smileShippingNotice.isNullOrBlank()) {
            mShippingNoticeText.visibility = View.VISIBLE
            mShippingNoticeText.text = smileShippingNotice

            // parseColor throws on a malformed or null color string; catching Exception covers
            // both, and the mini_vip_smile_notice resource color is used instead.
            val color = try {
                Color.parseColor(shipping.smileShippingNoticeColor)
            } catch (ex: Exception) {
                ContextCompat.getColor(requireContext(), R.color.mini_vip_smile_notice)
            }
            mShippingNoticeText.setTextColor(color)
        } else {
            mShippingNoticeText.visibility = View.GONE
        }
    }

    fun bindItemInfo(item: ItemDetailResult) {
        // When the URL is empty the image keeps its current visibility and picture.
        if (!TextUtils.isEmpty(item.itemImageUrl)) {
            mItemIvImage.visibility = View.VISIBLE
            ImageLoader.getInstance().displayImage(context, item.itemImageUrl, mItemIvImage)
        }

        BigSmileTagBinder.bind(
            item.isBigSmileItem, item.bigSmileImageUrl, null,
            mBigSmileTagImage
        )

        // The width is given in dp: "24" becomes 24 dp converted to px, while an empty or
        // non-numeric value becomes 0. INVISIBLE, unlike GONE, keeps the tag's space in the
        // layout.
        if (item.isFreeShipping) {
            var freeShippingTagWidth = 0
            if (!TextUtils.isEmpty(item.freeShippingTagWidth)) {
                try {
                    freeShippingTagWidth = item.freeShippingTagWidth.toInt()
                } catch (e: NumberFormatException) {
                    freeShippingTagWidth = 0
                }
            }
            mIvFreeshippingTag.layoutParams.width = DimensionUtil.dpToPx(requireContext(), freeShippingTagWidth.toFloat())
            ImageLoader.getInstance().displayImage(context, item.freeShippingTagImageUrl, mIvFreeshippingTag)
            mIvFreeshippingTag.visibility = View.VISIBLE
        } else {
            mIvFreeshippingTag.visibility = View.INVISIBLE
        }

        if (!TextUtils.isEmpty(item.titlePrefix)) {
            val title = item.titlePrefix + " " + item.itemName
            val ssTitle = SpannableStringBuilder(title)
            // The title starts with the prefix, so index is 0. For example, prefix "AB" and name
            // "X" give "AB X" with the color on 0 to 2.
            val index = title.indexOf(item.titlePrefix)
            ssTitle.setSpan(ForegroundColorSpan(Color.parseColor("#5e8bb4")), index, index + item.titlePrefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mTvTitle.visibility = View.VISIBLE
            mTvTitle.text = ssTitle

        } else {
            mTvTitle.visibility = View.VISIBLE
            mTvTitle.text = item.itemName
        }


        if (!TextUtils.isEmpty(item.discountPrice)) {
            mLlPrice.visibility = View.VISIBLE
            mTvDiscountPrice.text = item.discountPrice
        } else {
            // INVISIBLE keeps the price row's space, while the satisfaction and quantity rows
            // below use GONE and give theirs up.
            mLlPrice.visibility = View.INVISIBLE
        }

        if (TextUtils.isEmpty(item.satisfactionRate)) {
            mLlItemSatisfactionRate.visibility = View.GONE
        } else {
            mLlItemSatisfactionRate.visibility = View.VISIBLE
            mTvItemSatisfactionRate.text = item.satisfactionRate
        }

        if (!TextUtils.isEmpty(item.buyQuantity)) {
            mLlBuyQty.visibility = View.VISIBLE
            mTvBuyQty.text = item.buyQuantity
        } else {
            mLlBuyQty.visibility = View.GONE
        }

        // This reads the visibilities set just above, so it must stay after those two blocks.
        mIvAddInfoSeperator.visibility =
            if (mLlItemSatisfactionRate.visibility == View.VISIBLE && mLlBuyQty.visibility == View.VISIBLE) View.VISIBLE
            else View.GONE

        // The like button's selected state follows the item, and its click listener is attached
        // here, once an item has been bound.
        mIsFavoriteItem = item.isFavorite
        mRlBtnLike.isSelected = mIsFavoriteItem
        mRlBtnLike.setOnClickListener(this)
    }

    /**
     * coroutineScope waits until ExpectedTextLoader has finished. Because bindShippingInfo calls
     * this inside runBlocking, the calling thread waits as well.
     */
    private suspend fun getExpectedText(info: ItemDetailInfoShipping.ShippingEstimatedInfo): SpannableStringBuilder? =
        coroutineScope(ExpectedTextLoader(this, info, null))

    /**
     * Colors only the first occurrence of highlight and returns text unchanged when it is absent.
     * For example, "ab cd" with "cd" puts the span on 3 to 5. A bad color falls back to
     * yellow_800, and the text is bold only when isBold is set.
     */
    private fun getHighlightText(text: String, highlight: String, color: String, isBold: Boolean): CharSequence {
        val index = text.indexOf(highlight)
        if (index < 0) return text

        val spannable = SpannableString(text)
        val typeface = if (isBold) Typeface.defaultFromStyle(Typeface.BOLD) else null
        val highlightColor = try {
            Color.parseColor(color)
        } catch (e: Exception) {
            ContextCompat.getColor(requireContext(), R.color.yellow_800)
        }
        spannable.setSpan(StyledTextSpan("", typeface, highlightColor), index, index + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun setShippingTextAlign(view: TextView, conditionText: String, expectedText: SpannableStringBuilder?) {
        val viewTreeObserver = view.viewTreeObserver
        // The observer itself is passed to TextAlignListener together with the view and both text
        // parts.
        viewTreeObserver.addOnGlobalLayoutListener(TextAlignListener(viewTreeObserver, view, this, conditionText, expectedText))
    }

    private fun showFavoriteView(isFavorite: Boolean) {
        // No dialog is shown when the fragment has no context.
        if (context != null) {
            val dialog = FavoriteDialog(context)
            dialog.bind(context, isFavorite)
            dialog.show()
        }
    }

    companion object Companion
}
