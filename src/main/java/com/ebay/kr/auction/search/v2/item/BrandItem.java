/*
 * Plain data for one brand that Android can pass between components as a Parcel, with both English
 * and Korean names, an integer attribute value and a selection flag.
 */
package com.ebay.kr.auction.search.v2.item;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandItem implements Parcelable {
    public String brandCode;
    public String nameEN;
    public String nameKO;
    public int isAttr;
    public boolean isSelected;

    public BrandItem() {

    }

    /**
     * Android uses this to rebuild BrandItem objects and arrays from a Parcel, through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public BrandItem createFromParcel(Parcel source) {
            return new BrandItem(source);
        }

        @Override
        public BrandItem[] newArray(int size) {
            return new BrandItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order, and readFromParcel must read them back in the same
        // order.
        dest.writeString(this.brandCode);
        dest.writeString(this.nameEN);
        dest.writeString(this.nameKO);
        dest.writeInt(this.isAttr);
        // Parcel has no boolean writer here, so true is sent as 1 and false as 0.
        dest.writeInt(this.isSelected ? 1 : 0);
    }

    private void readFromParcel(Parcel dataIn) {
        this.brandCode = dataIn.readString();
        this.nameEN = dataIn.readString();
        this.nameKO = dataIn.readString();
        this.isAttr = dataIn.readInt();
        // Only 1 is read as true, so any other value becomes false.
        this.isSelected = dataIn.readInt() == 1;
    }

    public BrandItem(Parcel source) {
        readFromParcel(source);
    }
}
