/*
 * Seller entry that implements Parcelable so Android can pass it through a Parcel. writeToParcel
 * writes the booleans as ints, then strings and ints in a fixed order. The Parcel constructor
 * calls readFromParcel, which reads them back in that same order. The two methods must change
 * together, since adding, removing or reordering a value in only one shifts every value after it.
 */
package com.ebay.kr.auction.search.v2.item;

import android.os.Parcel;
import android.os.Parcelable;

public class PremiumPartenersItem implements Parcelable {
	public String sellerType;
	public boolean isAll;
	public boolean isSelected;
	public String sellerId;
	public String logoImgUrl;
	public String sellerNickName;
	public String tabFlagText;
	public String promotionDisplay;
	public String companyName;
	public int searchResultItemCnt;	// 상품수
	public int searchResultSellScoreSum;  // 만족도
	public String bannerImgUrl;
	public String promotionLandingUrl;

	public PremiumPartenersItem() {
	}

	/**
	 * Android uses CREATOR to rebuild instances: createFromParcel goes through the Parcel
	 * constructor, and newArray only allocates an array of nulls.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public PremiumPartenersItem createFromParcel(Parcel in) {
			return new PremiumPartenersItem(in);
		}

		public PremiumPartenersItem[] newArray(int size) {
			return new PremiumPartenersItem[size];
		}
	};

	/**
	 * Used by CREATOR; it fills every field by calling readFromParcel.
	 */
	public PremiumPartenersItem(Parcel in) {
		readFromParcel(in);
	}

	/**
	 * Returning 0 means the parcel holds no special objects such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		// Booleans become ints, for example isAll true writes 1 and false writes 0, so the reader
		// can restore them by comparing with 1.
		parcel.writeInt(isAll ? 1 : 0);
		parcel.writeInt(isSelected ? 1 : 0);
		parcel.writeString(sellerId);
		parcel.writeString(logoImgUrl);
		parcel.writeString(sellerNickName);
		parcel.writeInt(searchResultItemCnt);
		parcel.writeString(sellerType);
		parcel.writeInt(searchResultSellScoreSum);
		parcel.writeString(promotionDisplay);
		parcel.writeString(tabFlagText);
		parcel.writeString(bannerImgUrl);
		parcel.writeString(promotionLandingUrl);
		parcel.writeString(companyName);
	}

	/**
	 * Reads must match the write order exactly. For example, searchResultItemCnt is the sixth
	 * value in both methods, after two ints and three strings. Any int other than 1 reads back as
	 * false.
	 */
	private void readFromParcel(Parcel parcel) {
		isAll = parcel.readInt() == 1;
		isSelected = parcel.readInt() == 1;
		sellerId = parcel.readString();
		logoImgUrl = parcel.readString();
		sellerNickName = parcel.readString();
		searchResultItemCnt = parcel.readInt();
		sellerType = parcel.readString();
		searchResultSellScoreSum = parcel.readInt();
		promotionDisplay = parcel.readString();
		tabFlagText = parcel.readString();
		bannerImgUrl = parcel.readString();
		promotionLandingUrl = parcel.readString();
		companyName = parcel.readString();
	}
}
