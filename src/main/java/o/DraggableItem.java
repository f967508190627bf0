package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the old editor's list, a picture (type 0, {@link ImageItem2}) or a text (type 1,
 * {@link TextItem}); its alpha dims it while it is dragged. The list is handed in and back as
 * parcels, each row read back as its own kind.
 */
public abstract class DraggableItem implements Parcelable {
	public int type;
	public float alpha = 1.0f;

	protected abstract void writeFields(Parcel dest);

	protected abstract void readFields(Parcel in);

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		writeFields(dest);
	}

	public static final Creator<DraggableItem> CREATOR = new Creator<DraggableItem>() {
		@Override
		public DraggableItem createFromParcel(Parcel in) {
			int type = in.readInt();
			DraggableItem item = type == 0 ? new ImageItem2() : new TextItem();
			item.type = type;
			item.readFields(in);
			return item;
		}

		@Override
		public DraggableItem[] newArray(int size) {
			return new DraggableItem[size];
		}
	};
}
