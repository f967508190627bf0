package common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import android.media.MediaScannerConnection;

import com.ebay.kr.auction.premiumfeedback.editor.ImageTransformActivity;

/**
 * One output file of the premium-feedback editor was scanned into the media store. Once all are,
 * the editor returns them under CROP_FILE_PATH and closes.
 */
public class ScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
	private final ImageTransformActivity activity;

	public ScanCompleteListener(ImageTransformActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		ImageTransformActivity.incrementPageCounter(activity);
		String[] outputPaths = ImageTransformActivity.getOutputPaths(activity);
		if (ImageTransformActivity.getPageCounter(activity) == outputPaths.length) {
			Intent intent = activity.getIntent();
			intent.putExtra("CROP_FILE_PATH", outputPaths);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}
}
