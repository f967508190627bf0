package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tab of the mart one-day corner: a top category of the corner's home info, or the search tab
 * that carries the typed keyword ("SRP"). Passed between corner screens as a parcel.
 */
public class ItemInfo implements Parcelable {
    public static final Parcelable.Creator<ItemInfo> CREATOR = new Parcelable.Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel parcel) {
            return new ItemInfo(parcel);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };

    public String CategoryName;
    /** the page kind: a category level, or "SRP" for the search tab */
    public String CategoryLevel;
    public int CategoryId;

    public ItemInfo() {
    }

    private ItemInfo(Parcel source) {
        CategoryName = source.readString();
        CategoryLevel = source.readString();
        CategoryId = source.readInt();
    }

    public String getName() {
        return CategoryName;
    }

    public String getType() {
        return CategoryLevel;
    }

    public String getPageType() {
        return CategoryLevel;
    }

    /** The search tab's keyword is its name. */
    public String getKeyword() {
        return CategoryName;
    }

    public void setKeyword(String keyword) {
        CategoryName = keyword;
    }

    public String getValue() {
        return CategoryName;
    }

    public int getId() {
        return CategoryId;
    }

    /** The first tab opens on the given sequence of its best list. */
    public void setSequenceNumber(int sequenceNumber) {
        CategoryId = sequenceNumber;
    }

    /** The best tab: the corner opens it on its all-items catalog. */
    public boolean isSelected() {
        return "BEST".equals(CategoryLevel);
    }

    public void markAsSearchTab() {
        CategoryLevel = "SRP";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CategoryName);
        dest.writeString(CategoryLevel);
        dest.writeInt(CategoryId);
    }
}
