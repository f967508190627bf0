/*
 * Builds a serializable cart or buy-now request from a CartInfo: one OrderInfoV2M per cart item,
 * each holding its required option order, shipping settings and any additional option orders. The
 * no-argument constructor leaves every field at its default. Any exception while building is
 * reported and rethrown as ItemDataMalformedException, so callers see a single failure type.
 */
package com.ebay.kr.data.entity.cart.request;

import androidx.annotation.NonNull;

import app.shared.core.domain.cart.model.info.CartInfo;
import app.shared.core.domain.cart.model.info.GroupCartItem;
import app.shared.core.domain.cart.model.option.CartOptions;
import app.shared.core.domain.cart.model.option.item.AdditionalOption;
import app.shared.core.domain.cart.model.option.item.CartItem;
import app.shared.core.util.report.ErrorReporter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartRequestV2M implements Serializable {
	private static final long serialVersionUID = 1999062399807004223L;
	public List<OrderInfoV2M> OrderInfoList;
	public PdsEventInfo PdsEventInfo;
	public String DeviceType;
	public String PlatformType;
	public String PartnerBNCode;
	public String PartnerSiteId;
	public boolean IsShinsegae;
	public boolean IsSmileDelivery;
	public boolean IsGroupItem;
	public boolean IsBuyNow;

	public CartRequestV2M() {
		// //empty constructor
	}

	public CartRequestV2M(@NonNull CartInfo cartInfo, boolean isBuyNow, @NonNull PdsEventInfo pdsEventInfo) {
		try {
			CartOptions cartOptions = cartInfo.getSettings();
			IsBuyNow = isBuyNow;
			// Group status comes from the runtime type of cartInfo, not from a flag.
			IsGroupItem = cartInfo instanceof GroupCartItem;
			IsShinsegae = cartOptions.isShinsegae();
			IsSmileDelivery = cartOptions.isSmileDelivery();

			List<OrderInfoV2M> orderInfoList = new ArrayList<>();

			for (CartItem item : cartInfo.getItems()) {
				OrderInfoV2M orderInfo = new OrderInfoV2M();
				orderInfo.ItemNo = item.getItemNo();
				// Case-insensitive match against the options' item number. A null ItemNo throws
				// here and ends in the catch below.
				orderInfo.IsSelectedItem = orderInfo.ItemNo.equalsIgnoreCase(cartOptions.getItemNo());
				orderInfo.RequiredOrder = new RequiredOrderM(item);
				orderInfo.Shipping = new OrderShippingM(cartInfo.getShippingInfo());

				int quantity = item.getQuantity();
				// With IsShinsegae and a quantity of 3, the entry's quantity becomes 1 and the
				// same OrderInfoV2M object is added three times. All three list slots therefore
				// share the additional orders attached below.
				if (IsShinsegae && quantity > 1) {// 수량 강제 1, 수량만큼 반복 추가.
					orderInfo.RequiredOrder.Quantity = 1;
					for (int i = 0; i < quantity; i++) {
						orderInfoList.add(orderInfo);
					}
				} else {
					orderInfoList.add(orderInfo);
				}

				for (AdditionalOption additionalOption : item.getAdditionalOptions().values()) {
					// AdditionalOrders stays null, not empty, for items without additional
					// options.
					if (orderInfo.AdditionalOrders == null) {
						orderInfo.AdditionalOrders = new ArrayList<>();
					}
					orderInfo.AdditionalOrders.add(new AdditionalOrderM(additionalOption));
				}
			}

			OrderInfoList = orderInfoList;
			PdsEventInfo = pdsEventInfo;
		} catch (Exception e) {
			ErrorReporter.INSTANCE.report(e);
			throw new ItemDataMalformedException();
		}
	}
}
