package o;

import android.os.Parcel;

/**
 * A text of the old editor's list: its text and size (sp) times scale; hintFlag 1 marks the hint
 * row at the top, emptyFlag 1 an empty text while a row is dragged.
 */
public class TextItem extends DraggableItem {
	public String text;
	public float textSize;
	public int hintFlag;
	public int emptyFlag;
	public float scale = 1.0f;

	@Override
	protected void writeFields(Parcel dest) {
		dest.writeString(text);
		dest.writeFloat(textSize);
		dest.writeInt(hintFlag);
		dest.writeInt(emptyFlag);
		dest.writeFloat(scale);
	}

	@Override
	protected void readFields(Parcel in) {
		text = in.readString();
		textSize = in.readFloat();
		hintFlag = in.readInt();
		emptyFlag = in.readInt();
		scale = in.readFloat();
	}
}
