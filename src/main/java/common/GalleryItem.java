package common;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image cell of the gallery grid: its path, whether it is selected (1) and its place in the
 * order of selection (-1 when not selected). Handed back to the editor as the gallery's result.
 */
public class GalleryItem extends ListItem implements Parcelable {
    public String path;
    public int selected;
    public int position = -1;
    /** Width and height of the picture, when the old editor has read them. */
    public Point imageInfo;

    public GalleryItem() {
    }

    protected GalleryItem(Parcel in) {
        type = in.readInt();
        path = in.readString();
        selected = in.readInt();
        position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(path);
        dest.writeInt(selected);
        dest.writeInt(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GalleryItem> CREATOR = new Creator<GalleryItem>() {
        @Override
        public GalleryItem createFromParcel(Parcel in) {
            return new GalleryItem(in);
        }

        @Override
        public GalleryItem[] newArray(int size) {
            return new GalleryItem[size];
        }
    };
}
