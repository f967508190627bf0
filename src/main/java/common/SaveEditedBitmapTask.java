package common;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.ebay.kr.auction.premiumfeedback.editor.ImageTransformActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the current page's edited picture to that page's output file, then shows it on the page,
 * keeps it as the page's edit and returns the editor to no edit mode.
 */
public class SaveEditedBitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {
	private final ImageTransformActivity activity;
	private final int position;

	public SaveEditedBitmapTask(ImageTransformActivity activity) {
		this.activity = activity;
		this.position = ImageTransformActivity.getPosition(activity);
	}

	@Override
	protected void onPreExecute() {
		ImageTransformActivity.getLoadingDialog(activity).show();
	}

	@Override
	protected Bitmap doInBackground(Bitmap... bitmaps) {
		String path = ImageTransformActivity.getOutputPaths(activity)[position];
		try (FileOutputStream out = new FileOutputStream(path)) {
			return bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 95, out) ? bitmaps[0] : null;
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap saved) {
		ImageTransformActivity.getLoadingDialog(activity).dismiss();
		if (saved != null) {
			ImageItem item = (ImageItem) ImageTransformActivity.getItems(activity).get(position);
			item.editedBitmap = saved;
			item.cropView.setImageBitmap(saved);
			ImageTransformActivity.incrementSaveCounter(activity);
		}
		ImageTransformActivity.setEditMode(activity, 0);
		ImageTransformActivity.refreshUi(activity);
	}
}
