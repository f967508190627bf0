/*
 * Fills an expandable list of orders: each group row shows one order's item, brand, order date,
 * expiry date and usage link, and each child row shows one coupon of that order. A child row shows
 * a barcode, the number as text, a pending notice or a sent-to-receiver notice, chosen by the
 * coupon's fields and the adapter's giftType. setItemList swaps in the data and refreshes, and the
 * group and child view methods then read it by position. The companion's notify methods forward
 * events to the listener set by setListener and do nothing while none is set.
 */
package com.ebay.kr.auction.cytero

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.SwitchClickListener
import com.ebay.kr.auction.databinding.CouponItemBinding
import com.ebay.kr.auction.databinding.OrderItemInfoBinding
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.ImageLoader
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import app.valsanex.BuyerCyteroListApiParam
import app.valsanex.BuyerCyteroListApiData.CyteroOrderData
import app.valsanex.BuyerCyteroListApiData.CyteroOrderData.CyteroDetailData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uiutil.ColorParser
import kotlin.text.Regex

/**
 * 확장형 리스트 어댑터입니다.
 * 그룹과 자식 항목들을 관리하며, 사용자 인터랙션을 리스너를 통해 외부로 전달합니다.
 *
 * - 각 그룹은 주문 디테일 정보를 포함하고,
 *   자식 항목은 바코드 또는 쿠폰 번호 정보를 보여줍니다.
 * - 삭제 요청, 재전송 이벤트를 콜백으로 처리합니다.
 */
class CouponListAdapter(
    private val context: Context,
    private val giftType: BuyerCyteroListApiParam.GiftType
) : BaseExpandableListAdapter() {

    /**
     * Created once from the adapter's context and used for every row inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Parses expiry strings after getChildView appends an end-of-day time, so the pattern must
     * match "first ten characters + 23:59:59". It uses the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Stays null until setListener is called; every notify helper uses a safe call, so events
     * before that are dropped.
     */
    private var listener: OnCouponActionListener? = null

    /**
     * Starts empty, so the counts are zero until setItemList supplies orders.
     */
    private var itemList: List<CyteroOrderData> = emptyList()

    override fun getGroup(groupPosition: Int): Any = itemList[groupPosition]

    /**
     * Delegates to the order's own accessor, which getChildView also uses and may return null for
     * a missing coupon.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? = itemList[groupPosition].getCyteroDetailDataAt(childPosition)

    /**
     * Ids are plain positions, so a group's id follows its index in the current itemList.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Only the child index is used, so children at the same index in different groups share an id.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupCount(): Int = itemList.size

    /**
     * The child count comes from cyteroDetailDataCount, while the group view reads
     * cyteroDetailDataList directly for its own checks.
     */
    override fun getChildrenCount(groupPosition: Int): Int = itemList[groupPosition].cyteroDetailDataCount

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A new binding is inflated on every call and convertView is not reused, so no state
        // carries over between rows.
        val binding = OrderItemInfoBinding.inflate(inflater, parent, false)
        val itemData = itemList[groupPosition]

        loadImage(binding.ivItemImage, itemData.itemImagePathOrEmpty)

        // The item image, item name and usage detail link each get a CyteroActionClickListener for
        // the same order, told apart by the codes 0, 1 and 2.
        binding.ivItemImage.setOnClickListener(
            CyteroActionClickListener(this, itemData, 0)
        )

        // A brand image path is shown only when it begins with "http"; a blank or relative path
        // hides the view instead of showing a placeholder.
        if (itemData.brandImagePath.isNullOrBlank() || !itemData.brandImagePath.startsWith("http")) {
            binding.ivBrandImage.visibility = View.GONE
        } else {
            binding.ivBrandImage.visibility = View.VISIBLE
            loadImage(binding.ivBrandImage, itemData.brandImagePath)
        }

        val dataCount = itemData.cyteroDetailDataList?.size ?: 0
        // The group delete icon appears only when an order holds two or more coupons; with one or
        // none it is hidden and its click listener is cleared.
        if (dataCount > 1) {
            binding.ivDeleteIcon.visibility = View.VISIBLE
            binding.ivDeleteIcon.setOnClickListener(SwitchClickListener(this, groupPosition, 1))
        } else {
            binding.ivDeleteIcon.visibility = View.GONE
            binding.ivDeleteIcon.setOnClickListener(null)
        }

        binding.tvItemName.text = itemData.itemName
        binding.tvItemName.setOnClickListener(
            CyteroActionClickListener(this, itemData, 1)
        )
        // The first ten characters are kept as the date part; a value shorter than ten still sets
        // the text, but the next line hides the view.
        binding.tvOrderDate.text = itemData.orderDate?.take(10)?.plus(" 주문")
        binding.tvOrderDate.visibility = if ((itemData.orderDate?.length ?: 0) >= 10) View.VISIBLE else View.GONE

        // Besides blank values, the literal text "null" is treated as no brand name.
        if (itemData.brandNameOrEmpty.isBlank() || itemData.brandNameOrEmpty == "null") {
            binding.llBrandName.visibility = View.GONE
            binding.tvBrandName.text = ""
        } else {
            binding.llBrandName.visibility = View.VISIBLE
            binding.tvBrandName.text = itemData.brandNameOrEmpty
        }

        // The expiry shown on the group comes from the first coupon only; no coupon, an empty date
        // or one shorter than ten characters all give an empty label.
        val firstDetail = itemData.getCyteroDetailDataAt(0)
        binding.tvExpireDate.text = firstDetail?.let {
            val date = it.expireDate
            if (!date.isNullOrEmpty()) {
                if (date.length >= 10) "${date.substring(0, 10)} 까지" else ""
            } else null
        } ?: ""

        if (itemData.useMethod.isNullOrBlank()) {
            binding.llUseMethodDetail.visibility = View.GONE
        } else {
            binding.llUseMethodDetail.visibility = View.VISIBLE
            binding.tvDetail.setOnClickListener(
                CyteroActionClickListener(this, itemData, 2)
            )
        }

        // When the first coupon has no number yet, the info message replaces the item info block.
        val cyteroNo = itemData.cyteroDetailDataList?.firstOrNull()?.cyteroNoOrEmpty
        if (cyteroNo.isNullOrBlank()) {
            binding.tvItemInfoMessage.visibility = View.VISIBLE
            binding.llItemInfo.visibility = View.GONE
        } else {
            binding.tvItemInfoMessage.visibility = View.GONE
            binding.llItemInfo.visibility = View.VISIBLE
        }

        // The grouped background is used only when the order has at least one coupon.
        binding.root.setBackgroundResource(
            if (itemData.cyteroDetailDataList != null && itemData.cyteroDetailDataCount > 0) R.drawable.bags_bg_grouping_all else R.drawable.bags_bg_grouping_other
        )

        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = CouponItemBinding.inflate(inflater, parent, false)
        // When no coupon exists at this position, the freshly inflated row is returned with
        // nothing bound.
        val detail = itemList[groupPosition].getCyteroDetailDataAt(childPosition) ?: return binding.root

        // The first child gets divider drawables that join it to the group row; later children get
        // dashed-line pieces.
        if (childPosition == 0) {
            binding.ivDashedLineStart.setBackgroundResource(R.drawable.bags_bg_divider)
            binding.ivDashedLineMiddle.setBackgroundResource(R.drawable.bags_bg_divider_2)
            binding.ivDashedLineEnd.setBackgroundResource(R.drawable.bags_bg_last_dash)
        } else {
            binding.ivDashedLineStart.setBackgroundResource(R.drawable.bags_bg_dashed_line_start)
            binding.ivDashedLineMiddle.setBackgroundResource(R.drawable.bags_bg_dashed_line_middle)
            binding.ivDashedLineEnd.setBackgroundResource(R.drawable.bags_bg_dashed_line_end)
        }

        binding.itemRowWrapper.setBackgroundResource(
            if (isLastChild) R.drawable.bags_bg_grouping_last else R.drawable.bags_bg_grouping_center
        )

        val code = detail.cyteroNoOrEmpty
        val used = detail.useYNOrEmpty == "Y"

        // Every optional view is hidden first, so each branch below only needs to reveal its own
        // views.
        binding.tvUsedCoupon.visibility = View.GONE
        binding.llExpiredCoupon.visibility = View.GONE
        binding.tvMessage.visibility = View.GONE
        binding.ivBarcodeImage.visibility = View.GONE
        binding.tvBarcodeNumber.visibility = View.GONE
        binding.btnCouponResend.visibility = View.GONE

        // A blank coupon number is checked before giftType, so a pending coupon shows the pending
        // notice and a resend button (code 0) for any gift type.
        if (code.isBlank()) {
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = context.getString(R.string.pending_announcement)
            binding.btnCouponResend.visibility = View.VISIBLE
            binding.btnCouponResend.setOnClickListener(
                CyteroIndexClickListener(this, groupPosition, childPosition, 0)
            )
        } else if (giftType == BuyerCyteroListApiParam.GiftType.SELF) {
            // A used coupon still shows its barcode, drawn in the light grey colour.
            if (used) {
                binding.tvUsedCoupon.visibility = View.VISIBLE
                drawBarcode(detail, binding, context, ColorParser.parseHexColorOrDefault("#F2F2F2"))
            } else {
                val expireDate = detail.expireDate
                // Appending the end-of-day time means a coupon stays valid through its whole
                // expiry day and counts as expired only after that moment on the device clock.
                val expiredSuffix = expireDate?.take(10)?.plus(" 23:59:59")
                val isExpired = expiredSuffix?.let {
                    // An unparsable expiry date becomes null and counts as not expired, as does a
                    // missing one.
                    val endOfDay = try { dateFormat.parse(it) } catch (e: ParseException) { null }
                    endOfDay != null && Date().after(endOfDay)
                } ?: false

                val isAdditionalCert = detail.additionalCert
                // The regex must match the whole string, so "0123" is numeric while "01-23" or
                // "AB12" is not.
                val isNumeric = code.matches(Regex("[0-9]+"))

                // The branches are checked in order: expiry first, then the additional-cert flag,
                // then a purely numeric number, with any other number shown as text.
                when {
                    isExpired -> {
                        binding.llExpiredCoupon.visibility = View.VISIBLE
                        drawBarcode(detail, binding, context, ColorParser.parseHexColorOrDefault("#F2F2F2"))
                    }

                    // Coupons that need additional certification show the number as text with a
                    // resend button carrying code 1 instead of a barcode.
                    isAdditionalCert -> {
                        binding.tvMessage.visibility = View.VISIBLE
                        binding.tvMessage.text = context.getString(R.string.cytero_number_announcement)
                        binding.tvBarcodeNumber.text = code
                        binding.tvBarcodeNumber.setTextColor(context.getColor(R.color.text_secondary))
                        binding.tvBarcodeNumber.visibility = View.VISIBLE
                        binding.btnCouponResend.visibility = View.VISIBLE
                        binding.btnCouponResend.setOnClickListener(
                            CyteroIndexClickListener(this, groupPosition, childPosition, 1)
                        )
                    }

                    isNumeric -> {
                        drawBarcode(detail, binding, context, context.getColor(R.color.text_secondary))
                    }

                    else -> {
                        // Non-numeric numbers are shown as text with a resend button carrying code
                        // 2, the same layout as the additional-cert case.
                        binding.tvMessage.visibility = View.VISIBLE
                        binding.tvMessage.text = context.getString(R.string.cytero_number_announcement)
                        binding.tvBarcodeNumber.text = code
                        binding.tvBarcodeNumber.setTextColor(context.getColor(R.color.text_secondary))
                        binding.tvBarcodeNumber.visibility = View.VISIBLE
                        binding.btnCouponResend.visibility = View.VISIBLE
                        binding.btnCouponResend.setOnClickListener(
                            CyteroIndexClickListener(this, groupPosition, childPosition, 2)
                        )
                    }
                }
            }
        } else {
            // For non-SELF gift types the row only states who received the coupon, built as
            // receiverName(receiverCP) from the parent order.
            val receiverName = itemList[groupPosition].receiverName + "(" + itemList[groupPosition].receiverCP + ")"
            val messageFormat = context.getString(R.string.other_done_coupon, receiverName)
            val string = SpannableStringBuilder(messageFormat)
            // The first receiverName.length characters of the formatted message are bolded.
            string.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, receiverName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvMessage.text = string
            binding.tvMessage.setTextColor(context.getColor(R.color.text_secondary))
            binding.tvMessage.visibility = View.VISIBLE
        }

        // The child delete icon is hidden for a pending coupon, though its listener (code 3) is
        // attached in every case.
        binding.ivDeleteIcon.visibility = if (code.isBlank()) View.GONE else View.VISIBLE
        binding.ivDeleteIcon.setOnClickListener(
            CyteroIndexClickListener(this, groupPosition, childPosition, 3)
        )

        return binding.root
    }

    /**
     * Replaces the whole list rather than merging, then redraws every group and child.
     */
    fun setItemList(itemList: List<CyteroOrderData>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    /**
     * Falls back to the default drawable when the URL is blank or does not start with "http", the
     * same rule the group view applies to brand images.
     */
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrBlank() || !url.startsWith("http")) {
            view.setImageResource(R.drawable.common_ic_default)
        } else {
            ImageLoader.displayImageSimple(context, url, view)
        }
    }

    fun setListener(listener: OnCouponActionListener) {
        this.listener = listener
    }

    /**
     * Does nothing for a null or empty item number; otherwise it opens VipActivity with the number
     * under the "ITEMNO" extra.
     */
    fun openVipItem(itemNo: String?) {
        if (!itemNo.isNullOrEmpty()) {
            context.startActivity(Intent(context, VipActivity::class.java).apply {
                putExtra("ITEMNO", itemNo)
            })
        }
    }

    companion object {

        /**
         * Draws the coupon number as a CODE_128 barcode at 210 by 40 dp converted to pixels.
         */
        fun drawBarcode(detail: CyteroDetailData, binding: CouponItemBinding, context: Context, barcodeColor: Int) {
            val code = detail.cyteroNoOrEmpty
            val format = BarcodeFormat.CODE_128
            val width = AuctionTextUtils.dpToPx(context, 210f)
            val height = AuctionTextUtils.dpToPx(context, 40f)

            // An empty number or any encoding failure yields a null bitmap, which clears the
            // image, while the number text below is still shown.
            val bitmap = try {
                code.takeIf { it.isNotEmpty() }?.let {
                    val matrix = MultiFormatWriter().encode(it, format, width, height)
                    val w = matrix.width
                    val h = matrix.height
                    // 채워진 칸은 barcodeColor, 나머지는 밝은 배경색으로 채웁니다.
                    val pixels = IntArray(w * h) { i ->
                        val x = i % w
                        // Pixels are filled row by row: with w = 300, index 650 maps to x = 50 and
                        // y = 2.
                        val y = i / w
                        if (matrix[x, y]) barcodeColor else -0x50506
                    }
                    Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
                        setPixels(pixels, 0, w, 0, 0, w, h)
                    }
                }
            } catch (e: Exception) {
                null
            }

            binding.ivBarcodeImage.setImageBitmap(bitmap)
            binding.ivBarcodeImage.visibility = View.VISIBLE
            binding.tvBarcodeNumber.text = detail.cyteroNoOrEmpty
            binding.tvBarcodeNumber.setTextColor(barcodeColor)
            binding.tvBarcodeNumber.visibility = View.VISIBLE
        }

        /**
         * These helpers are in the companion but take the adapter, so they can reach its private
         * listener and context.
         */
        fun notifyCouponResend(adapter: CouponListAdapter, groupPosition: Int, childPosition: Int) {
            adapter.listener?.onCouponClicked(groupPosition, childPosition)
        }

        /**
         * A null useMethod shows the dialog with an empty message.
         */
        fun showUsageMessage(adapter: CouponListAdapter, itemData: CyteroOrderData) {
            val title = adapter.context.getString(R.string.cytero_usage_instructions)
            val message = itemData.useMethod ?: ""
            // The dialog is shown first and its title and content are set afterwards.
            MyCyteroMessageDialog(adapter.context).apply {
                show()
                setTitleAndContent(title, message, true)
            }
        }

        fun notifyChildAction(adapter: CouponListAdapter, groupPosition: Int, childPosition: Int) {
            adapter.listener?.onChildAction(groupPosition, childPosition)
        }

        /**
         * notifyCouponResend, notifyCouponTapped and notifyCouponClicked all end in
         * onCouponClicked with the same positions.
         */
        fun notifyCouponTapped(adapter: CouponListAdapter, groupPosition: Int, childPosition: Int) {
            adapter.listener?.onCouponClicked(groupPosition, childPosition)
        }

        fun notifyCouponClicked(adapter: CouponListAdapter, groupPosition: Int, childPosition: Int) {
            adapter.listener?.onCouponClicked(groupPosition, childPosition)
        }

        fun notifyDeleteRequested(adapter: CouponListAdapter, groupPosition: Int) {
            adapter.listener?.onDeleteRequested(groupPosition)
        }
    }

    /**
     * 삭제, 재전송 요청 등의 이벤트를 외부로 전달하기 위한 콜백 인터페이스입니다.
     */
    interface OnCouponActionListener {
        /**
         * Receives the group position only, matching the group-level delete icon.
         */
        fun onDeleteRequested(groupPosition: Int)
        fun onCouponClicked(groupPosition: Int, childPosition: Int)
        fun onChildAction(groupPosition: Int, childPosition: Int)
    }
}
