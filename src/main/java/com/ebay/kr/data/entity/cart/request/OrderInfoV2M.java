/*
 * Serializable entry for one ordered item: item number, selection flag, required option order,
 * optional additional orders and shipping settings. CartRequestV2M never sets OrderOptionType.
 */
package com.ebay.kr.data.entity.cart.request;

import java.io.Serializable;
import java.util.List;

/**
 * 1회 주문에 대한 정의{@link AdditionalOrderM}을 포함한다.
 */
public class OrderInfoV2M implements Serializable {
	private static final long serialVersionUID = -5507818469484293745L;
	public boolean IsSelectedItem;
	public String ItemNo;
	public int OrderOptionType;
	public RequiredOrderM RequiredOrder;
	public List<AdditionalOrderM> AdditionalOrders;
	public OrderShippingM Shipping;
}
