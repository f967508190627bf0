/*
 * Holds a name and selection flag for a filter dialog choice, and moves both through an Android
 * Parcel with a matching Creator.
 */
package com.ebay.kr.auction.search.v2.item;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterDialogBaseItem implements Parcelable {
    public String name;
    public boolean isSelected;

    public FilterDialogBaseItem() {
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FilterDialogBaseItem createFromParcel(Parcel source) {
            return new FilterDialogBaseItem(source);
        }

        @Override
        public FilterDialogBaseItem[] newArray(int size) {
            return new FilterDialogBaseItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name goes first and the flag second, matching readFromParcel, so both must change
        // together.
        dest.writeString(this.name);
        // The flag is sent as 1 or 0, and only a read value of 1 comes back as true.
        dest.writeInt(this.isSelected ? 1 : 0);
    }

    private void readFromParcel(Parcel dataIn) {
        this.name = dataIn.readString();
        this.isSelected = dataIn.readInt() == 1;
    }

    public FilterDialogBaseItem(Parcel source) {
        readFromParcel(source);
    }
}
