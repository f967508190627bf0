package o;

import android.graphics.Point;
import android.os.Parcel;

/**
 * A picture of the old editor's list: its (converted) path, its size (imageInfo), its margin (dp),
 * its number among the pictures and its tilt (degrees) while a row is dragged.
 */
public class ImageItem2 extends DraggableItem {
	public String path;
	public Point imageInfo;
	public float margin;
	public int number;
	public float rotation;

	@Override
	protected void writeFields(Parcel dest) {
		dest.writeString(path);
		dest.writeParcelable(imageInfo, 0);
		dest.writeFloat(margin);
		dest.writeInt(number);
	}

	@Override
	protected void readFields(Parcel in) {
		path = in.readString();
		imageInfo = in.readParcelable(Point.class.getClassLoader());
		margin = in.readFloat();
		number = in.readInt();
	}
}
