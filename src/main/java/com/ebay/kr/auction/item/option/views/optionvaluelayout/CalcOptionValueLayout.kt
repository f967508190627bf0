/*
 * Scrollable calculator with two numeric fields and a submit button, acting as the view side of
 * CalcOptionValueContract. bind registers the listeners and creates the presenter, whose
 * constructor calls back into this view to set the label and hints and focus the first field.
 * Every text change sends both field strings to the presenter for a live price, and the submit
 * button sends them for validation. Errors appear as toasts and move focus to the field that
 * failed.
 */
package com.ebay.kr.auction.item.option.views.optionvaluelayout

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Toast
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.CalculatorBinding
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.mage.common.extension.formatLong
import com.ebay.kr.mage.common.extension.formatNumberOrZero
import com.ebay.kr.mage.common.extension.setPrecomputedText
import listener.EditorActionListener
import option.CartItemData

class CalcOptionValueLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr), CalcOptionValueContract.View2, TextWatcher,
    View.OnClickListener {
    /**
     * Indexes 0 and 1 match the value indexes the presenter uses in the CartItemData arrays.
     */
    private val valueEdits = mutableListOf<EditText>()
    /**
     * Assigned in bind, so bind must run before any text change or click reaches this view.
     */
    private lateinit var presenter: CalcOptionValueContract.Presenter

    /**
     * Inflated eagerly in the constructor and attached to this ScrollView.
     */
    val binding =
        CalculatorBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    fun bind(viewModel: ItemOptionViewModel, calcItemOption: CartItemData) {
        valueEdits.apply {
            // Cleared first so that a repeated bind does not add the fields twice.
            clear()
            add(binding.calcValue1Edit)
            add(binding.calcValue2Text)
        }

        binding.calcSubmitButton.setOnClickListener(this)
        valueEdits[1].setOnEditorActionListener(EditorActionListener())
        // The same watcher is on both fields, so a change in either recomputes the price from
        // both.
        for (editText in valueEdits) {
            editText.addTextChangedListener(this)
        }

        // Created only after valueEdits is filled, because the presenter's init sets hints on
        // these fields and focuses valueEdits[0].
        presenter = CalcOptionPresenter(viewModel, calcItemOption, this)

        // Starts the price display at 0 before any input.
        this.showAddPrice(0)
    }

    /**
     * 입력 필드로 포커스를 옮기고 키보드를 표시
     */
    fun focusFirstValue() {
        // Depends on bind having filled valueEdits; before that, index 0 throws.
        valueEdits[0].let {
            it.requestFocus()
            AuctionTextUtils.setKeyboardVisible(it, true)
        }
    }

    /**
     * 입력한 값 목록
     */
    val values: Array<String>
        get() = valueEdits.map { it.text.toString() }.toTypedArray()

    override fun clearValues() {
        for (valueEdit in valueEdits) {
            // Each setText also fires afterTextChanged, so the presenter sees empty fields and the
            // price falls back to 0.
            valueEdit.setText("")
        }
        // Hides the keyboard, using the submit button as the anchor, after a successful submit.
        AuctionTextUtils.setKeyboardVisible(binding.calcSubmitButton, false)
    }

    override fun showAddPrice(addPrice: Long) {
        binding.calcAddPriceText.setPrecomputedText(context.getString(R.string.text_market_item_, addPrice.formatLong()))
    }

    override fun afterTextChanged(s: Editable?) {
        // Always sends both current field strings, not just the one that changed.
        presenter.onValuesChanged(values)
    }

    @SuppressLint("ShowToast")
    override fun showValueRangeError(index: Int, calcItemOption: CartItemData) {
        // Label, minimum and maximum are taken from the same index as the failing field, matching
        // the bounds the presenter checked.
        val name: String = calcItemOption.texts[index] as String
        val minValue = calcItemOption.valueIndexes[index].formatNumberOrZero()
        val maxValue = calcItemOption.optionIndexes[index].formatNumberOrZero()

        Toast.makeText(
            context,
            AuctionApplication.getInstance().getString(R.string.msg_market_calc_option_range_format, name, minValue, maxValue),
            Toast.LENGTH_SHORT
        ).show()

        // Moves focus to the field that failed, so the user can correct it.
        valueEdits[index].requestFocus()
    }


    @SuppressLint("ShowToast")
    override fun showValueError(index: Int, multiple: Int) {
        Toast.makeText(
            context,
            AuctionApplication.getInstance().getString(2131887109, multiple.formatNumberOrZero()),
            Toast.LENGTH_LONG
        ).show()
        // Focus goes to the first field that is not a multiple, the index chosen in the
        // presenter's validate.
        valueEdits[index].requestFocus()
    }

    override fun onClick(view: View?) {
        // Only the submit button is registered with this listener, and the id check keeps any
        // other source from submitting.
        if (view?.id == R.id.calc_submit_button) {
            presenter.onSubmit(values)
        }
    }

    override fun setUnitLabel(calcItemOption: CartItemData) {
        // The unit label combines quantity, option name and extra price, the same extraPrice that
        // calcPrice subtracts.
        val quantity = calcItemOption.quantity.formatNumberOrZero()
        val name = calcItemOption.name as String
        val addPrice = calcItemOption.extraPrice.formatLong()
        binding.calcUnitLabelText.setPrecomputedText(context.getString(2131887110, quantity, name, addPrice))
    }

    override fun setValueHints(calcItemOption: CartItemData) {
        val name = calcItemOption.name as String
        for (index in valueEdits.indices) {
            // Each hint combines the field's inclusive range, its own label and the option name.
            val minValue = calcItemOption.valueIndexes[index].formatNumberOrZero()
            val maxValue = calcItemOption.optionIndexes[index].formatNumberOrZero()
            val name1 = calcItemOption.texts[index] as String
            val hint =
                context.getString(R.string.text_market_item_2, minValue, maxValue, name1, name)
            valueEdits[index].hint = hint
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
