/*
 * Bean for one shipping fee option. Its public fields are also reachable through getter and setter
 * pairs, and toString reports only the fee name.
 */
package com.ebay.kr.auction.data;

public class ShippingFeeList {

	public String ShippingFeeCode;
	public String ShippingFeeName;
	public boolean TransFreePrepaidYN;
	public String AdditionalShippingType;
	public String AdditionalShippingButtonText;
	public String AdditionalShippingButtonUrl;
	public String[] ShippingConditionList;

	public ShippingFeeList() {

	}

	/**
	 * Only ShippingFeeName is included, so two entries with the same name print the same.
	 */
	@Override
	public String toString() {
		return "Response [" + "ShippingFeeName=" + ShippingFeeName + "]";
	}

	public String getShippingFeeCode() {
		return ShippingFeeCode;
	}

	public void setShippingFeeCode(String shippingFeeCode) {
		this.ShippingFeeCode = shippingFeeCode;
	}

	public String getShippingFeeName() {
		return ShippingFeeName;
	}

	public void setShippingFeeName(String shippingFeeName) {
		this.ShippingFeeName = shippingFeeName;
	}

	/**
	 * Autoboxes the primitive field, so this never returns null.
	 */
	public Boolean getTransFreePrepaidYN() {
		return TransFreePrepaidYN;
	}

	/**
	 * Unboxes into a primitive field, so passing null throws NullPointerException.
	 */
	public void setTransFreePrepaidYN(Boolean transFreePrepaidYN) {
		this.TransFreePrepaidYN = transFreePrepaidYN;
	}

	public String getAdditionalShippingType() {
		return AdditionalShippingType;
	}

	public void setAdditionalShippingType(String additionalShippingType) {
		this.AdditionalShippingType = additionalShippingType;
	}

	public String getAdditionalShippingButtonText() {
		return AdditionalShippingButtonText;
	}

	public void setAdditionalShippingButtonText(String additionalShippingButtonText) {
		this.AdditionalShippingButtonText = additionalShippingButtonText;
	}

	public String getAdditionalShippingButtonUrl() {
		return AdditionalShippingButtonUrl;
	}

	public void setAdditionalShippingButtonUrl(String additionalShippingButtonUrl) {
		this.AdditionalShippingButtonUrl = additionalShippingButtonUrl;
	}
	/**
	 * Returns the stored array itself, so changes to it are seen by this object.
	 */
	public String[] getShippingConditionList() {
		return this.ShippingConditionList;
	}

	/**
	 * Stores the caller's array by reference, without copying it.
	 */
	public void setShippingConditionList(String[] ShippingConditionList) {
		this.ShippingConditionList = ShippingConditionList;
	}
}
