/*
 * Serializable required-option part of one order, built from a CartItem. The constructor copies
 * the quantity, then fills the select, text and calculation option fields. Each helper writes its
 * own fields, so their order does not change the result. Unused option kinds stay null, except
 * text options, which are always a list.
 */
package com.ebay.kr.data.entity.cart.request;

import androidx.annotation.NonNull;

import app.shared.core.domain.cart.model.option.detail.SelectOption;
import app.shared.core.domain.cart.model.option.detail.StockOption;
import app.shared.core.domain.cart.model.option.detail.TextOption;
import app.shared.core.domain.cart.model.option.item.CartItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 주문 구매 옵션에 대한 정의
 */
public class RequiredOrderM implements Serializable {
	private static final long serialVersionUID = -4758848291225453156L;
	public long StockNo;
	public int Quantity;
	public List<TextTypeOptionOrderM> TextTypeOptions;
	public CalculationTypeOptionOrderM CalculationTypeOption;
	public List<SelectTypeOptionOrderM> SelectTypeOptions;

	/**
	 * Leaves every field at its default, with quantity 0 and all option fields null.
	 */
	public RequiredOrderM() {
		// //empty constructor
	}

	/**
	 * CalculationTypeOption stays null unless the item has a calculation option; its two inputs
	 * are read from indices 0 and 1.
	 */
	private void setCalcOptions(@NonNull CartItem item) {
		if (item.hasCalcOption()) {
			CalculationTypeOptionOrderM calculationTypeOptionOrder = new CalculationTypeOptionOrderM();
			calculationTypeOptionOrder.CalcTypeSeqNo = item.getCalcTypeSeqNo();
			calculationTypeOptionOrder.CalcInput1 = item.getCalcInput(0);
			calculationTypeOptionOrder.CalcInput2 = item.getCalcInput(1);

			CalculationTypeOption = calculationTypeOptionOrder;
		}
	}

	private void setSelectOptions(@NonNull CartItem item) {

		List<SelectTypeOptionOrderM> selectOptionOrders = new ArrayList<>();

		// Null stock options are skipped. Each non-select option overwrites StockNo, so with
		// several the last one wins, and with none StockNo stays 0.
		for (StockOption stockOption : item.getStockOptions()) {
			if (stockOption == null) {
				// no op
			} else if (stockOption instanceof SelectOption) {
				SelectOption selectOption = (SelectOption) stockOption;
				SelectTypeOptionOrderM selectOptionOrder = new SelectTypeOptionOrderM();
				selectOptionOrder.OptionValue = selectOption.getValue();
				selectOptionOrder.SelectTypeStockNo = selectOption.getStockNo();
				selectOptionOrders.add(selectOptionOrder);
			} else {
				StockNo = stockOption.getStockNo();
			}
		}

		// SelectTypeOptions is left null rather than set to an empty list when no SelectOption was
		// found.
		if (selectOptionOrders.size() > 0) {
			SelectTypeOptions = selectOptionOrders;
		}
	}

	private void setTextOptions(@NonNull CartItem item) {
		List<TextTypeOptionOrderM> textTypeOptionOrders = new ArrayList<>();

		for (int i = 0; i < item.getTextOptionCount(); i++) {
			TextOption textOption = item.getTextOption(i);
			TextTypeOptionOrderM textTypeOptionOrder = new TextTypeOptionOrderM();
			textTypeOptionOrder.TextTypeSeqNo = textOption.getSeqNo();
			textTypeOptionOrder.TextInput = item.getTextInput(i);
			textTypeOptionOrders.add(textTypeOptionOrder);
		}

		// Unlike the other option fields, this is always set, and is an empty list when the item
		// has no text options.
		TextTypeOptions = textTypeOptionOrders;
	}

	public RequiredOrderM(@NonNull CartItem cartItem) {
		Quantity = cartItem.getQuantity();
		setSelectOptions(cartItem);
		setTextOptions(cartItem);
		setCalcOptions(cartItem);
	}
}
