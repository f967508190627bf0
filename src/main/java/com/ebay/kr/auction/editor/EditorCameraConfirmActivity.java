/*
 * Hosts the confirm step of photo capture: on creation it starts the camera screen with request
 * code 20 and waits for the photo path it returns. When a path comes back, the photo is shown with
 * two choices: retake, which deletes the file and starts the camera screen again, or use, which
 * shows a progress dialog and runs a media scan. When the scan completes, the screen returns
 * result code 19 with the same "FILE_PATH" extra and finishes. Backing out of the camera screen,
 * or pressing back here, closes this screen, and pressing back here also deletes the photo.
 */
package com.ebay.kr.auction.editor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.MediaScannerConnectionClient;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.mage.common.ImageLoader;

import java.io.File;

@SuppressLint("InflateParams")
public class EditorCameraConfirmActivity extends AuctionBaseActivity {

	public static final int RESULT_NONE = 0;

	// progress
	private ProgressDialog mProgressDialog;

	// photo
	private ImageView mPhotoIv;
	private String mPhotoFilePath;

	// retake / use photo buttons
	private TextView mRetakePhotoTv;
	private TextView mUseCurrentPhotoTv;

	// media scanner listener
	public class MediaScanListener implements MediaScannerConnectionClient {

		private MediaScannerConnection mConnection;

		private File mTargetFile;

		public MediaScanListener(Context c, String targetPath) {
			mTargetFile = new File(targetPath);
			mConnection = new MediaScannerConnection(c, this);
			mConnection.connect();
		}

		@Override
		public final void onMediaScannerConnected() {
			mConnection.scanFile(mTargetFile.getAbsolutePath(), null);
		}

		/**
		 * @after mediaScannerConnection.scanFile
		 */
		@Override
		public final void onScanCompleted(String path, Uri uri) {
			// The connection is used for one file only, so it is closed before returning the
			// result.
			mConnection.disconnect();

			if (!TextUtils.isEmpty(mTargetFile.getAbsolutePath())) {
				Intent i = new Intent();
				i.putExtra("FILE_PATH", mTargetFile.getAbsolutePath());
				// Result code 19 carries the scanned file's path back to whoever started this
				// screen.
				EditorCameraConfirmActivity.this.setResult(19, i);
			}
			
			// Closes the progress dialog shown by startScan before finishing.
			getProgressDialog().dismiss();
			
			EditorCameraConfirmActivity.this.finish();
		}
	}

	/**
	 * @brief registers the photo with the media scanner
	 */
	private void startScan() {
		if (!TextUtils.isEmpty(mPhotoFilePath)) {
			// The dialog is not cancelable, so the user waits until onScanCompleted dismisses it.
			mProgressDialog.show();
			new MediaScanListener(this, mPhotoFilePath);
		} else {
			// path is empty
			Toast.makeText(this, getResources().getString(R.string.camera_8), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * @brief clears the preview and deletes the photo file
	 */
	public final void clearPhoto() {
		mPhotoIv.setImageDrawable(null);

		// After deleting the file the path is cleared, so a later scan or delete does not act on
		// it again.
		if (mPhotoFilePath != null && !TextUtils.isEmpty(mPhotoFilePath)) {
			File f = new File(mPhotoFilePath);
			if (f != null && f.exists()) {
				f.delete();
			}
			mPhotoFilePath = null;
		}
	}

	private ProgressDialog getProgressDialog() {
		return mProgressDialog;
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Pressing back deletes the shown photo file so an unused shot is not left on disk,
			// then still passes the key to the base class.
			clearPhoto();
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * @brief shows the photo returned by the camera screen
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 20) {

			// If the camera screen was closed without a photo, data is null and this screen closes
			// too.
			if (data != null && data.getExtras().getString("FILE_PATH") != null) {

				// Views, listeners and the progress dialog are set up again each time a photo
				// arrives.
				mPhotoIv = (ImageView) findViewById(R.id.activity_camera_photo_iv);

				mRetakePhotoTv = (TextView) findViewById(R.id.activity_camera_retake_tv);
				mUseCurrentPhotoTv = (TextView) findViewById(R.id.activity_camera_use_photo_tv);

				mProgressDialog = new ProgressDialog(this);
				mProgressDialog.setCancelable(false);
				mProgressDialog.setMessage(getResources().getString(R.string.camera_14));

				mRetakePhotoTv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clearPhoto();
						// The retake button starts the camera screen with the same request code
						// 20, so its next photo comes back through this method again.
						startActivityForResult(new Intent(EditorCameraConfirmActivity.this, EditorCameraActivity.class), 20);
					}
				});

				mUseCurrentPhotoTv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// MediaScanListener
						startScan();
					}
				});

				String catchedImagePath = data.getExtras().getString("FILE_PATH");
				mPhotoFilePath = catchedImagePath;

				ImageLoader.INSTANCE.displayImageSimple(EditorCameraConfirmActivity.this, new File(catchedImagePath).getAbsolutePath(), mPhotoIv);
			} else {
				finish();
			}
		} else if (resultCode == RESULT_CANCELED) {
			finish();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_camera_preview);

		// open the camera screen
		Intent openCamera = new Intent(this, EditorCameraActivity.class);
		// With these flags an existing camera screen in the task is brought forward rather than
		// started a second time.
		openCamera.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivityForResult(openCamera, 20);
	}
}
