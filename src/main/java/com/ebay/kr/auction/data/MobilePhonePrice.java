/*
 * Holds four prices for an unlocked phone: factory, funding, additional funding and installment
 * principal. They are kept as strings and exposed both as public fields and through getters and
 * setters.
 */
package com.ebay.kr.auction.data;

/**
 ***************************************************************************
 * 모바일로 공기계 가격을 요청하는 데이터 클래스 아이템
 */

public class MobilePhonePrice {
	/**
	 * No defaults are set, so each price is null until assigned, and any numeric use needs parsing
	 * first.
	 */
	public String FactoryPrice;
	public String FundingPrice;
	public String AdditionalFundingPrice;
	public String InstallmentPrincipalPrice;
	
	/**
	 * Only FactoryPrice appears in the text; the other three prices are left out.
	 */
	@Override
	public String toString() {
		return "Response [FactoryPrice=" + FactoryPrice +  "]";
	}

	public String getFactoryPrice() {
		return FactoryPrice;
	}

	public void setFactoryPrice(String factoryPrice) {
		this.FactoryPrice = factoryPrice;
	}

	public String getFundingPrice() {
		return FundingPrice;
	}
	
	public void setFundingPrice(String fundingPrice) {
		this.FundingPrice = fundingPrice;
	}	
	
	public String getAdditionalFundingPrice() {
		return AdditionalFundingPrice;
	}
	
	public void setAdditionalFundingPrice(String additionalFundingPrice) {
		this.AdditionalFundingPrice = additionalFundingPrice;
	}
	
	public String getInstallmentPrincipalPrice() {
		return InstallmentPrincipalPrice;
	}
	
	public void setInstallmentPrincipalPrice(String installmentPrincipalPrice) {
		this.InstallmentPrincipalPrice = installmentPrincipalPrice;
	}
}
