package common;

import android.graphics.Bitmap;

import com.ebay.kr.picturepicker.editor.view.CropImageView;

/** One page of the premium-feedback editor: its picture's path, its last edit and its crop view. */
public class ImageItem {
	public String path;
	public Bitmap editedBitmap;
	public CropImageView cropView;
}
