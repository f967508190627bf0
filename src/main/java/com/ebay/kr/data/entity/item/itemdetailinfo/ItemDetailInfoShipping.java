package com.ebay.kr.data.entity.item.itemdetailinfo;

import androidx.annotation.Nullable;

import app.vip.ShippingPolicy;
import app.list.base.ListItem;

import java.io.Serializable;
import java.util.List;

/**
 * Shipping block of the item detail; fields are private, with getters only, so callers cannot
 * change them.
 */
public class ItemDetailInfoShipping extends ListItem implements Serializable{

	/** 표시 타입 코드 */
	public String getDisplayType() {
		return DisplayType;
	}

	/** 거래 형태 코드 */
	public String getTransType() {
		return TransType;
	}

	/** 스마일배송인지 여부 */
	public boolean isSmileShipping() {
		// Primitive flags read false when never set.
		return IsSmileShipping;
	}

	/** 배송 관련 정보가 있는지 여부 */
	public boolean hasShippingInfo() {
		return HasShippingInfo;
	}

	/** 배송정보 (표시영역 그대로 사용되는 텍스트) */
	public String getShippingInfo() {
		return ShippingInfo;
	}

	/** 배송정보 뒤에 붙는 텍스트 */
	public String getNormalText() {
		// Getter names drop the Shipping prefix: getNormalText returns ShippingNormalText,
		// getHighlightText returns ShippingHighlightText.
		return ShippingNormalText;
	}

	/** 배송정보 중 강조가 필요한 분분에 사용할 텍스트 */
	public String getHighlightText() {
		return ShippingHighlightText;
	}

	/** 배송정보 이미지 */
	public String getImageUrl() {
		return ShippingImageUrl;
	}

	/** 상세 텍스트 값1 */
	public String getDetailText1() {
		return ShippingInfoDetailText1;
	}

	/** 상세 텍스트 값2 */
	public String getDetailText2() {
		return ShippingInfoDetailText2;
	}

	/** 배송 조건 정보 */
	public ShippingCondition getShippingCondition() {
		return ShippingCondition;
	}

	/** 배송 예상 정보 */
	public ShippingEstimatedInfo getShippingEstimatedInfo() {
		return ShippingEstimatedInfo;
	}

    /**
     * These three may be null, for example when the item has no smile shipping notice; callers
     * must check. The other getters have no default value either.
     */
    @Nullable
    public String getSmileShippingNotice() {
        return SmileShippingNotice;
    }

    @Nullable
    public String getSmileShippingNoticeColor() {
        return SmileShippingNoticeColor;
    }

    @Nullable
    public List<ShippingPolicy> getSmileShippingPolicy(){return SmileShippingPolicy;}

	/** 표시 타입 코드 */
	private String DisplayType;

	/** 거래 형태 코드 */
	private String TransType;


	/** 스마일배송인지 여부 */
	private boolean IsSmileShipping;

	/** 배송정보가 있느냐 여부 */
	private boolean HasShippingInfo;

	/** 배송정보 텍스트 */
	private String ShippingInfo;

	/** 배송 일반 텍스트 */
	private String ShippingNormalText;

	/** 배송 강조 텍스트 */
	private String ShippingHighlightText;

	/** 배송정보 이미지 URL */
	private String ShippingImageUrl;

	/** 배송상세 텍스트 1 */
	private String ShippingInfoDetailText1;

	/** 배송상세 텍스트 2 */
	private String ShippingInfoDetailText2;

	/** 배송 조건 정보 */
	private ShippingCondition ShippingCondition;

	/** 배송 예상 정보 */
	private ShippingEstimatedInfo ShippingEstimatedInfo;

	/**
	 * Non-static inner class: each instance needs an enclosing ItemDetailInfoShipping, so it
	 * cannot be created on its own.
	 */
	public class ShippingCondition {
		public String getText() {
			return Text;
		}

		public String getHighlightText() {
			return HighlightText;
		}

		public String getHighlightTextColor() {
			return HighlightTextColor;
		}

		/** 일반 조건 텍스트*/
		private String Text;

		/** 강조 조건 텍스트 */
		private String HighlightText;

		/** 강조 조건 텍스트 색 */
		private String HighlightTextColor;
	}

	/**
	 * Non-static inner class as well; the same enclosing-instance rule applies.
	 */
	public class ShippingEstimatedInfo {

		public String getText() {
			return Text;
		}

		public String getHighlightText() {
			return HighlightText;
		}

		public String getHighlightTextColor() {
			return HighlightTextColor;
		}

		public String getTagImageUrl() {
			return TagImageUrl;
		}

		/** 일반 배송 예상 텍스트*/
		private String Text;

		/** 강조 배송 예상 텍스트 */
		private String HighlightText;

		/** 강조 배송 예상 텍스트 색 */
		private String HighlightTextColor;

		/** 태그 이미지 URL  */
		private String TagImageUrl;
	}

	//스마일배송 배대지 정책 안내문
    private String SmileShippingNotice;

	//스마일배송 배대지 정책 안내문 글자색
    private String SmileShippingNoticeColor;

    //스마일배송 배대지 정책
    private List<ShippingPolicy> SmileShippingPolicy;
}
