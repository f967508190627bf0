package o;

import android.content.DialogInterface;

import com.ebay.kr.auction.editor.EditorActivity;

/**
 * The actions on a picture of the old editor, in the order offered: edit it in the image editor
 * (mask), remove it, unlock the order (rows are reordered by a long press), replace it with one
 * picked from the gallery (edit).
 */
public class ImageActionListener implements DialogInterface.OnClickListener {
	private final EditorActivity activity;
	private final int index;
	private final ImageItem2 imageData;

	public ImageActionListener(EditorActivity activity, int index, ImageItem2 imageData) {
		this.activity = activity;
		this.index = index;
		this.imageData = imageData;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			EditorActivity.openImageEditor(activity, index);
			break;
		case 1:
			EditorActivity.removeImage(activity, imageData);
			EditorActivity.setModified(activity, true);
			break;
		case 2:
			EditorActivity.setReorderLocked(activity, false);
			break;
		case 3:
			EditorActivity.setEditIndex(activity, index);
			EditorActivity.openGallery(activity, 1);
			break;
		default:
			break;
		}
	}
}
