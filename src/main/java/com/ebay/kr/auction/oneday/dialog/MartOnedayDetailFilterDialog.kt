/*
 * Lets the user build search filters (typed keywords, a min~max price range and a promotion-only
 * toggle) and shows them as removable chips that wrap into lines. The shared state is two parallel
 * lists: addQueryList holds the chip text and addQueryTypeList holds the matching type code, and
 * each add or removal in this class changes both at the same index. Each action updates the lists,
 * redraws the chips through refreshAddQueryViews, reports to DialogListener and dismisses the
 * dialog; actions are registering a keyword or price, toggling promotion, deleting a chip, or
 * reset. Callers can seed or read the lists through setAddQueryLists and the getters, which share
 * the list objects rather than copying them.
 */
package com.ebay.kr.auction.oneday.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.dialog.CustomScrollDialog
import com.ebay.kr.auction.databinding.MartOnedayDetailFilterBinding
import com.ebay.kr.mage.common.extension.getScreenWidth

/**
 * 상세 필터 다이얼로그
 *
 * @property context [Context]
 * @property dialogListener [DialogListener]
 * */
class MartOnedayDetailFilterDialog(
    context: Context,
    private var dialogListener: DialogListener? = null
) : CustomScrollDialog(context) {

    /**
     * Type codes stored in addQueryTypeList; the click and delete handlers branch on these values
     * to decide how an entry is handled.
     */
    companion object {
        // 상품명 키워드
        const val TYPE_ADD_QUERY_KEYWORD = 0

        // 「판매 가격」
        const val TYPE_ADD_QUERY_PRICE = 1

        // 「행사 중인 상품」
        const val TYPE_ADD_QUERY_PROMOTION_ITEMS = 2
    }

    // 선택 항목 리스트(상품명, 가격, 특가)
    private var addQueryList = ArrayList<String>()

    // 선택한 항목의 타입 리스트
    private var addQueryTypeList = ArrayList<Int>()

    // 적용된 판매 가격 텍스트
    private var priceText = ""

    // 선택 항목 삭제 클릭 리스너
    private val addQueryItemClickListener = AddQueryItemView.OnAddQueryDeleteClickListener { view ->
        val index = view.tag.toString().toInt()
        // The tag is parsed as the chip's position in both lists; the type is read before removal
        // because removeAt shifts every later entry down.
        val removeType = addQueryTypeList[index]
        addQueryList.removeAt(index)
        addQueryTypeList.removeAt(index)

        // Price and promotion removals reset their own state and report it; clearing priceText
        // means the next price registration finds no old entry to replace. Any other type is
        // treated as a keyword.
        if (removeType == TYPE_ADD_QUERY_PRICE) {
            dialogListener?.let {
                priceText = ""
                it.onPriceFilterApplied("", "")
            }
        }
        else if (removeType == TYPE_ADD_QUERY_PROMOTION_ITEMS) {
            dialogListener?.let {
                isPromotionChecked = false
                // Keeps the checkbox in step with the flag so onStop and later toggles see the
                // same state.
                contentBinding?.ctvPromotionItem?.isChecked = isPromotionChecked
                it.onPromotionChanged(isPromotionChecked)
            }
        }
        else {
            val keywordBuilder = StringBuilder()
            if (addQueryList.isNotEmpty()) {
                addQueryList.forEachIndexed { index, _ ->
                    if (addQueryTypeList[index] == TYPE_ADD_QUERY_KEYWORD) {
                        keywordBuilder.append(addQueryList[index])
                        keywordBuilder.append(" ")
                    }
                }
            }
            // Only the remaining keyword entries are rebuilt, each followed by a space. trim()
            // drops the last space, so ["a","b"] gives "a b".
            dialogListener?.onKeywordsChanged(keywordBuilder.toString().trim())
        }

        // Chips are rebuilt after removal so each view's position, passed to AddQueryItemView,
        // matches the shrunken lists again.
        refreshAddQueryViews()
        dismiss()
    }

    // 다이얼로그 바인딩
    private var contentBinding: MartOnedayDetailFilterBinding? = null

    // 프로모션 아이템 유무
    private var isPromotionChecked: Boolean = false

    /**
     * When the finger lifts, a focusable view performs a click. Returning isFocused consumes the
     * touch only when the view already has focus, so the view's own touch handling runs only while
     * it is unfocused.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            if (v.isFocusable) {
                v.performClick()
            }
        }
        return@OnTouchListener v.isFocused
    }

    /**
     * The three text watchers get this dialog instance and are attached to the keyword, min price
     * and max price inputs in onCreate.
     */
    private val keywordTextChangedListener = KeywordTextWatcher(this@MartOnedayDetailFilterDialog)

    private val minPriceTextChangedListener = MinPriceTextWatcher(this@MartOnedayDetailFilterDialog)

    private val maxPriceTextChangedListener = MaxPriceTextWatcher(this@MartOnedayDetailFilterDialog)

    // 상세필터 클릭 리스너
    private val martOnedayDetailFilterDialogOnClickListener = View.OnClickListener { view ->
        contentBinding?.let {
            // Routes clicks from the body, header close and footer reset; nothing runs until
            // onCreate has set contentBinding.
            when (view.id) {
                // 보고싶은 상품명 입력창 등록 버튼 CTA
                R.id.btn_keyword_register -> {
                    val text = it.etKeywordInput.text.toString()

                    // Blank or whitespace-only input only shows a toast. Otherwise, when a
                    // listener is set, the untrimmed text is stored as a keyword chip.
                    if (text.trim().isNotEmpty()) {
                        dialogListener?.let { listener ->
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.etKeywordInput.windowToken, 0)

                            if (text.isNotEmpty()) {
                                addQueryList.add(text)
                                addQueryTypeList.add(TYPE_ADD_QUERY_KEYWORD)
                                it.etKeywordInput.setText("")
                            }

                            // Keywords are rebuilt from all keyword-type entries in list order,
                            // e.g. entries ["milk", price "1,000~5,000", "egg"] give "milk egg".
                            val keywordBuilder = StringBuilder()
                            if (addQueryList.size > 0) {
                                addQueryList.forEachIndexed { index, _ ->
                                    if (addQueryTypeList[index] == TYPE_ADD_QUERY_KEYWORD) {
                                        keywordBuilder.append(addQueryList[index])
                                        keywordBuilder.append(" ")
                                    }
                                }
                            }

                            refreshAddQueryViews()
                            listener.onKeywordsChanged(keywordBuilder.toString().trim())
                            dismiss()
                        }
                    } else {
                        Toast.makeText(context, "검색어를 입력해주세요.", Toast.LENGTH_SHORT).show()
                    }
                }
                // 가격 등록 버튼 CTA
                R.id.btn_price_register -> {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.etKeywordInput.windowToken, 0)
                    val minPrice = it.etMinPriceInput.text.toString().trim()
                    val maxPrice = it.etMaxPriceInput.text.toString().trim()

                    // Each validation failure returns from the click listener early, leaving the
                    // lists and fields unchanged.
                    if (minPrice.isEmpty()) {
                        Toast.makeText(context, context.getString(R.string.wini_common_toast_search_min_price_edit_hint), Toast.LENGTH_SHORT).show()
                        return@OnClickListener
                    }

                    if (maxPrice.isEmpty()) {
                        Toast.makeText(context, context.getString(R.string.wini_common_toast_search_max_price_edit_hint), Toast.LENGTH_SHORT).show()
                        return@OnClickListener
                    }

                    // Commas are removed before comparing, and the values are compared without an Int range limit.
                    if(minPrice.replace(",", "").toBigInteger() > maxPrice.replace(",", "").toBigInteger()) {
                        Toast.makeText(context, context.getString(R.string.wini_common_toast_search_value_set_error_msg), Toast.LENGTH_SHORT).show()
                        return@OnClickListener
                    }

                    // An earlier price chip is removed first, so the lists hold at most one price
                    // entry and the new one goes at the end.
                    if (priceText.isNotEmpty()) {
                        var priceIndex = -1
                        for (i in addQueryTypeList.indices) {
                            if (addQueryTypeList[i] == TYPE_ADD_QUERY_PRICE) {
                                priceIndex = i
                                break
                            }
                        }
                        if (priceIndex > -1) {
                            addQueryList.removeAt(priceIndex)
                            addQueryTypeList.removeAt(priceIndex)
                        }
                    }

                    // The chip keeps the text as typed, commas included, while the fields and
                    // listener get digits only: "1,000" and "5,000" show "1,000~5,000" and report
                    // "1000" and "5000".
                    priceText = "$minPrice~$maxPrice"
                    val formatedMinPrice = minPrice.replace(",", "")
                    val formatedMaxPrice = maxPrice.replace(",", "")
                    it.etMinPriceInput.setText(formatedMinPrice)
                    it.etMaxPriceInput.setText(formatedMaxPrice)
                    addQueryList.add(
                            priceText
                    )
                    addQueryTypeList.add(TYPE_ADD_QUERY_PRICE)

                    refreshAddQueryViews()
                    dialogListener?.onPriceFilterApplied(formatedMinPrice, formatedMaxPrice)
                    dismiss()
                }
                R.id.ctv_promotion_item -> {
                    // Without a listener the toggle is not recorded in the lists or flag.
                    dialogListener?.let { listener ->
                        val isEventItem = it.ctvPromotionItem.isChecked

                        // If promotion was already on, its old chip is removed first; then the
                        // checkbox state is stored, and a checked state appends a fresh chip at
                        // the end, so there is at most one promotion entry.
                        if (isPromotionChecked) {
                            var promotionIndex = -1
                            for (i in addQueryTypeList.indices) {
                                if (addQueryTypeList[i] == TYPE_ADD_QUERY_PROMOTION_ITEMS) {
                                    promotionIndex = i
                                    break
                                }
                            }
                            if (promotionIndex > -1) {
                                addQueryList.removeAt(promotionIndex)
                                addQueryTypeList.removeAt(promotionIndex)
                            }
                        }
                        isPromotionChecked = isEventItem

                        if (isPromotionChecked) {
                            addQueryList.add(context.getString(R.string.wini_search_promotion_item))
                            addQueryTypeList.add(TYPE_ADD_QUERY_PROMOTION_ITEMS)
                        }

                        refreshAddQueryViews()
                        listener.onPromotionChanged(isPromotionChecked)
                        dismiss()
                    }
                }
                // 특가 아이템 클릭
                R.id.ll_promotion_item -> {
                    // Tapping the row only flips the checkbox; the filter is applied through the
                    // ctv_promotion_item branch.
                    it.ctvPromotionItem.isChecked = !it.ctvPromotionItem.isChecked
                }
                R.id.btn_header_close -> {
                    if (isShowing) {
                        dismiss()
                    }
                }
                R.id.btn_reset -> {
                    dialogListener?.let { listener ->
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.rlKeywordLayout.windowToken, 0)
                        // The listener is told first. Then every list, field and flag is cleared,
                        // and the refresh hides the now-empty chip section.
                        listener.onReset()
                        addQueryList.clear()
                        addQueryTypeList.clear()
                        priceText = ""
                        it.etKeywordInput.setText("")
                        it.etMinPriceInput.setText("")
                        it.etMaxPriceInput.setText("")
                        isPromotionChecked = false
                        it.ctvPromotionItem.isChecked = isPromotionChecked
                        refreshAddQueryViews()
                        dismiss()
                    }
                }
                // These reset buttons clear one input field without touching the applied filters.
                R.id.et_max_price_reset -> it.etMaxPriceInput.setText("")
                R.id.et_min_price_reset -> it.etMinPriceInput.setText("")
                R.id.et_keyword_reset -> it.etKeywordInput.setText("")

                else -> {}
            }
        }
    }

    /** 생성된 onclick client 반환 */
    fun getOnClickListener(): View.OnClickListener {
        return martOnedayDetailFilterDialogOnClickListener
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller become the dialog's state.
     */
    fun getAddQueryList(): ArrayList<String> {
        return addQueryList
    }

    fun getAddQueryTypeList(): ArrayList<Int> {
        return addQueryTypeList
    }

    /**
     * Rebuilds every chip from scratch: old views are removed, one AddQueryItemView is made per
     * entry, and the chips are laid out in the RelativeLayout as wrapping lines.
     */
    fun refreshAddQueryViews() {
        contentBinding?.let { contentBinding ->
            contentBinding.rlKeywordLayout.removeAllViews()
            if (addQueryList.isNotEmpty()) {
                contentBinding.llAddQuerySection.visibility = View.VISIBLE
                val rows = ArrayList<AddQueryItemView>()
                val windowWidth = context.getScreenWidth()
                // The available line width is the screen width minus the container's left and
                // right padding.
                val viewWidth = windowWidth - (contentBinding.rlKeywordLayout.paddingLeft + contentBinding.rlKeywordLayout.paddingRight)
                for (i in 0 until addQueryList.size) {
                    val addQueryView = AddQueryItemView(context, addQueryList[i], i)
                    addQueryView.setOnAddQueryDeleteClickListener(addQueryItemClickListener)
                    rows.add(addQueryView)
                    // Gives each chip a distinct id near Int.MAX_VALUE for the RIGHT_OF and BELOW
                    // rules; three entries get MAX-3, MAX-2 and MAX-1.
                    rows[i].id = Int.MAX_VALUE - addQueryList.size + i
                }

                // 마지막 항목부터 배치하며, 줄 너비를 넘으면 다음 줄로 내린다
                var width = 0
                var prevChild: View? = null
                // width is the space already used on the current line. Example with viewWidth 300
                // and chip widths 150, 100, 120 for entries 0..2: entry 2 is placed first, width
                // 120; entry 1 fits at 220 and goes RIGHT_OF entry 2; entry 0 would reach 370, so
                // it starts a line BELOW entry 1 with width 150. Within a line, each earlier entry
                // sits right of the later one.
                for (i in (rows.size -1) downTo 0) {
                    val params = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // An UNSPECIFIED measure gives each chip its natural width before it is
                    // attached.
                    rows[i].measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    var childWidth = rows[i].measuredWidth
                    if (i < rows.lastIndex) {
                        if (width + childWidth > viewWidth) {
                            prevChild = rows[i+1]
                        } else {
                            childWidth += width
                            params.addRule(RelativeLayout.RIGHT_OF, rows[i+1].id)
                        }
                        // Once a line has wrapped, prevChild stays set, so every later chip on the
                        // new line is also placed BELOW that anchor and the whole line stays under
                        // the previous one.
                        prevChild?.let { child ->
                            params.addRule(RelativeLayout.BELOW, child.id)
                        }
                    }
                    width = childWidth
                    rows[i].layoutParams = params
                    contentBinding.rlKeywordLayout.addView(rows[i])
                }
            } else {
                contentBinding.llAddQuerySection.visibility = View.GONE
            }
        }
    }

    /**
     * Adopts the given lists by reference. If a promotion entry exists, the flag and checkbox are
     * turned on; otherwise the flag keeps its current value. Chips are redrawn only once the body
     * layout exists.
     */
    fun setAddQueryLists(addQueryList: ArrayList<String>, addQueryTypeList: ArrayList<Int>) {
        this.addQueryList = addQueryList
        this.addQueryTypeList = addQueryTypeList
        for (i in 0 until addQueryTypeList.size) {
            if (this.addQueryTypeList[i] == TYPE_ADD_QUERY_PROMOTION_ITEMS) {
                // The checkbox and isPromotionChecked are both set here.
                isPromotionChecked = true
                contentBinding?.ctvPromotionItem?.isChecked = true
                break
            }
        }
        contentBinding?.rlKeywordLayout?.let {
            refreshAddQueryViews()
        }
    }

    fun setDialogListener(dialogListener: DialogListener?) {
        this.dialogListener = dialogListener
    }

    /**
     * Unlike reset, this clears state without notifying a listener or dismissing. The lists are
     * always cleared, but the fields, price text and flag are reset only when the binding exists.
     */
    fun clearAll() {
        addQueryList.clear()
        addQueryTypeList.clear()
        contentBinding?.let { contentBinding ->
            contentBinding.etKeywordInput.setText("")
            contentBinding.etMinPriceInput.setText("")
            contentBinding.etMaxPriceInput.setText("")
            priceText = ""
            isPromotionChecked = false
            contentBinding.ctvPromotionItem.isChecked = isPromotionChecked
            refreshAddQueryViews()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception while building the header, body and footer dismisses the dialog instead of
        // propagating.
        runCatching {
            val dialogHeader =
                LayoutInflater.from(context).inflate(R.layout.wini_common_header, null)
            dialogHeader?.let {
                it.findViewById<TextView>(R.id.dialog_title).setText(R.string.wini_find_product_title)
                it.findViewById<ImageView>(R.id.btn_header_close).setOnClickListener(
                    martOnedayDetailFilterDialogOnClickListener
                )
            }

            val dialogFooter = LayoutInflater.from(context).inflate(R.layout.wini_filter_footer, null)
            dialogFooter?.let {
                it.findViewById<Button>(R.id.btn_reset).setOnClickListener(
                    martOnedayDetailFilterDialogOnClickListener
                )
                // The apply button is hidden because each action applies itself immediately.
                it.findViewById<Button>(R.id.btn_apply_filter).visibility = View.GONE
            }
            val dialogBodyBinding = MartOnedayDetailFilterBinding.inflate(
                layoutInflater, null, false
            ).also {
                // The binding receives this dialog as a layout variable.
                it.dialogInstance = this@MartOnedayDetailFilterDialog
                it.etKeywordInput.setOnTouchListener(onTouchListener)
                it.etKeywordInput.addTextChangedListener(keywordTextChangedListener)
                it.etMinPriceInput.setOnTouchListener(onTouchListener)
                it.etMinPriceInput.addTextChangedListener(minPriceTextChangedListener)
                it.etMaxPriceInput.setOnTouchListener(onTouchListener)
                it.etMaxPriceInput.addTextChangedListener(maxPriceTextChangedListener)
                refreshAddQueryViews()
            }
            // From here on the click handler and refresh methods can reach the body views.
            contentBinding = dialogBodyBinding

            setCustomContentView(dialogHeader, dialogBodyBinding.root, dialogFooter)
        }
            .onFailure {
                dismiss()
            }
    }

    /**
     * On stop, typed but unregistered input is cleared, and the checkbox is reset to the applied
     * promotion flag, which drops a toggle made by tapping the row but never applied.
     */
    override fun onStop() {
        super.onStop()
        contentBinding?.let { contentBinding ->
            contentBinding.etKeywordInput.setText("")
            contentBinding.etMinPriceInput.setText("")
            contentBinding.etMaxPriceInput.setText("")
            contentBinding.ctvPromotionItem.isChecked = isPromotionChecked
        }
    }

    /**
     * 다이얼로그 콜백
     * */
    interface DialogListener {
        /**
         * Receives the space-joined keyword text, which is empty after the last keyword is
         * removed.
         */
        fun onKeywordsChanged(keywordsText: String)
        /**
         * Receives comma-free min and max values, or two empty strings when the price chip is
         * removed.
         */
        fun onPriceFilterApplied(minPrice: String, maxPrice: String)
        fun onReset()
        fun onPromotionChanged(isChecked: Boolean)
    }
}
