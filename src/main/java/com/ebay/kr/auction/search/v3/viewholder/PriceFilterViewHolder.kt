/*
 * Drives a price filter made of start and end text fields plus a range slider. On changed data,
 * setData clears both fields, restores any preset bounds, maps slider ratios to rounded prices in
 * the fields, and swaps in watchers that add thousands separators to typed digits. Focus changes
 * are posted to the view model, and the apply button dispatches the current model.
 */
package com.ebay.kr.auction.search.v3.viewholder

import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.PriceFilterBinding
import com.ebay.kr.auction.search.v3.cell.BindingViewModelCell
import com.ebay.kr.auction.search.v3.data.PriceFilter
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import java.text.DecimalFormat
import kotlin.math.floor

class PriceFilterViewHolder(context: Context): BindingViewModelCell<PriceFilter, SearchBrowseViewModel>(context)
{
    private lateinit var binding: PriceFilterBinding
    /**
     * Kept so the previous bind's watchers can be removed before new ones are added, which stops
     * formatters from stacking up on rebinds.
     */
    private var startPriceTextWatcher: StartPriceTextWatcher? = null
    private var endPriceTextWatcher: EndPriceTextWatcher? = null
    /**
     * Posts a pair whose first value is true only while the start field has focus. The second
     * value is true when the start unit label is visible or the start field has text, and it
     * describes the start field whichever field changed focus.
     */
    private val priceEditTextFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            if (binding.etFilterPriceStart.hasFocus()) {
                viewModel?.priceEditTextFocus?.postValue(Pair(true, binding.tvFilterPriceStartUnit.visibility ==  View.VISIBLE || binding.etFilterPriceStart.text.isNotBlank()))
            } else {
                viewModel?.priceEditTextFocus?.postValue(Pair(false, binding.tvFilterPriceStartUnit.visibility ==  View.VISIBLE || binding.etFilterPriceStart.text.isNotBlank()))
            }
        } else {
            viewModel?.priceEditTextFocus?.postValue(Pair(false, binding.tvFilterPriceStartUnit.visibility ==  View.VISIBLE || binding.etFilterPriceStart.text.isNotBlank()))
        }
    }

    private inner class EndPriceTextWatcher(private val binding: PriceFilterBinding): TextWatcher {
        private var priceText:String = ""
        override fun beforeTextChanged(string: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
            // Stops recursion: setText below fires this callback again with the formatted text,
            // which equals priceText and returns. Blank input is skipped.
            if (string.toString() == priceText.toString() || string.toString().isBlank()) return

            priceText = addComma(string.toString())

            binding.etFilterPriceEnd.setText(priceText)
            // Typing 1234 becomes 1,234, with the cursor placed after the 4.
            binding.etFilterPriceEnd.setSelection(priceText.length)
        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable.isNullOrBlank()) {
                binding.tvFilterPriceEndUnit.visibility = View.INVISIBLE
            } else {
                binding.tvFilterPriceEndUnit.visibility =  View.VISIBLE
            }
        }

    }

    private inner class StartPriceTextWatcher(private val binding: PriceFilterBinding): TextWatcher {
        private var priceText:String = ""

        override fun beforeTextChanged(string: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
            if (string.toString() == priceText.toString() || string.toString().isBlank()) return
            priceText = addComma(string.toString())

            binding.etFilterPriceStart.setText(priceText)
            binding.etFilterPriceStart.setSelection(priceText.length)
        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable.isNullOrBlank()) {
                binding.tvFilterPriceStartUnit.visibility = View.INVISIBLE
            } else {
                binding.tvFilterPriceStartUnit.visibility =  View.VISIBLE
            }
        }
    }

    /**
     * Strips non-digits and groups the rest with commas, so 12a345 becomes 12,345. An empty result
     * fails to parse and gives 0. Digits too long for a Long also fail to parse and are clamped to
     * Long.MAX_VALUE.
     */
    private fun addComma(string : String) : String {
        val ret = string.replace("[^0-9]".toRegex(), "")

        val newPrice:Long  = try {
            ret.toLong()
        } catch (e: NumberFormatException) {
            if (ret.length > 5) {
                Long.MAX_VALUE
            } else 0L
        }
        return DecimalFormat("#,###").format(newPrice)
    }

    companion object {
        /**
         * Returns the digits of the trimmed text, so 1,234 gives 1234, or an empty string when the
         * field is blank.
         */
        @JvmStatic
        fun extractDigits(text: EditText) : String {
            return if(text.text.trim().isBlank()) "" else text.text.trim().toString().replace("[^0-9]".toRegex(), "")
        }
    }

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.price_filter, this, false).also {
            binding = PriceFilterBinding.bind(it)
        }
    }

    override fun isFullSpan(): Boolean {
        return true
    }

    override fun setData(data: PriceFilter?) {

        super.setData(data)

        if (null == data) return

        binding.run {
            if (isChangeData) {
                // Slider scale is the last price range's maxPrice, or 0 when there are no ranges.
                val maxPrice = data.priceRanges?.lastOrNull()?.maxPrice ?: 0L

                etFilterPriceStart.text.clear()
                etFilterPriceEnd.text.clear()
                rbPriceFilter.resetRange()
                etFilterPriceStart.onFocusChangeListener = priceEditTextFocusChangeListener
                etFilterPriceEnd.onFocusChangeListener = priceEditTextFocusChangeListener

                if (null != data.minPrice || null != data.maxPrice) {
                    if (null != data.minPrice) {
                        etFilterPriceStart.setText(addComma(data.minPrice.toString()))
                        rbPriceFilter.setStartFromValue(data.minPrice, maxPrice)
                    }
                    if (null != data.maxPrice) {
                        etFilterPriceEnd.setText(addComma(data.maxPrice.toString()))
                        rbPriceFilter.setEndFromValue(data.maxPrice, maxPrice)
                    }
                    // The slider redraws once, after whichever preset bounds exist have been
                    // applied.
                    rbPriceFilter.updateViews()
                }

                if (!data.priceRanges.isNullOrEmpty())
                {
                    rbPriceFilter.visibility = View.VISIBLE
                }
                else
                {
                    rbPriceFilter.visibility = View.GONE
                }

                // Slider ratios are turned into prices rounded down to the nearest 1,000
                rbPriceFilter.setOnChangeListener { startRatio, endRatio ->
                    val startPrice = floor(maxPrice * startRatio / 1000f).toInt() * 1000
                    // With maxPrice 250000, a start ratio of 0.3 gives 75000 and an end ratio of
                    // 0.999 gives floor(249.75) * 1000 = 249000.
                    val endPrice = floor(maxPrice * endRatio / 1000f).toInt() * 1000

                    // A start of 0 clears the start field, and an end at maxPrice clears the end
                    // field, so the slider's extremes leave the fields empty. A ratio of 1.0
                    // clears the end field, while 249000 is written.
                    when {
                        startPrice == 0 -> etFilterPriceStart.text.clear()
                        else -> etFilterPriceStart.setText(addComma(startPrice.toString()))
                    }
                    when {
                        endPrice < maxPrice -> etFilterPriceEnd.setText(addComma(endPrice.toString()))
                        else -> etFilterPriceEnd.text.clear()
                    }
                }

                // The preset setText calls above run before this swap, so they still pass through
                // the previous bind's watchers. The new watchers start with an empty priceText.
                startPriceTextWatcher?.let { etFilterPriceStart.removeTextChangedListener(it) }
                endPriceTextWatcher?.let { etFilterPriceEnd.removeTextChangedListener(it) }
                startPriceTextWatcher = StartPriceTextWatcher(this@run).also { etFilterPriceStart.addTextChangedListener(it) }
                endPriceTextWatcher = EndPriceTextWatcher(this@run).also { etFilterPriceEnd.addTextChangedListener(it) }
            }

            // Set on every bind, outside the change check, so the apply click carries the latest
            // model.
            btnFilterApply.setOnClickListener(DispatchingClickListener(this@PriceFilterViewHolder, 14, this, data))
        }
    }
}
