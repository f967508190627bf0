/*
 * Runs a full-screen camera screen that opens a camera, lets the user switch between front and
 * back cameras, toggle the torch, take one photo, or close. onResume picks and opens a camera
 * through openCamera, which also rebuilds the picture callback; onPause releases it again, so the
 * camera is held only while the screen is visible. Taking a picture hands the JPEG bytes to the
 * callback, which rotates (and for the front camera mirrors) the image, writes it to a new file
 * and finishes with result code 20 and the path under "FILE_PATH". mIsHasFrontCamera is shared
 * state: it is set by the camera id lookups and is later read by switching and by the saved
 * image's rotation.
 */
package com.ebay.kr.auction.editor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ebay.kr.auction.editor.CameraPreview;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.auction.editor.util.DimensionUtil;
import com.ebay.kr.mage.common.PermissionUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@SuppressLint({ "NewApi", "SimpleDateFormat" })
public class EditorCameraActivity extends AuctionBaseActivity {

	public static final int RESULT_NONE = 0;

	private boolean mIsTakingPicture;
	private boolean mIsHasFrontCamera;

	private Context mContext;
	private Camera mCamera;
	private CameraPreview mPreview;
	private PictureCallback mPicture;
	
	// Widget
	private RelativeLayout mCameraPreviewRl;
	private ImageView mTakePhotoIv;
	private ImageView mSwitchCameraIv;
	private ImageView mCloseCameraIv;
	private ImageView mFlashChangeIv;
	
	// Flash
	private int mFlashState;
	private final int CAMERA_FLASH_STATE_ON = 0;
	private final int CAMERA_FLASH_STATE_OFF = 1;

	private final int DEFAULT_PREVIEW_DEGREE = 180;
	private int mPreviewDegree = 0;

	// Maps a fixed action index to a screen action: 0 takes a picture, 1 switches camera, 2 closes
	// the screen, 3 toggles the torch; onCreate binds one instance per button.
	private class ButtonClickListener implements View.OnClickListener {
		int actionIndex;
		ButtonClickListener(int actionIndex) {
			this.actionIndex = actionIndex;
		}
		@Override
		public void onClick(View v) {
			switch(actionIndex) {
			case 0:
				takePicture();
				break;
			case 1:
				switchCamera();
				break;
			case 2:
				EditorCameraActivity.this.finish();
				break;
			case 3:
				toggleFlash();
				break;
			}
		}
	}

	/**
	 * @brief switch between the front and the back camera
	 */
	private void switchCamera() {
		try {
			// With one camera there is nothing to switch to, so only a message is shown; any
			// exception while switching is swallowed.
			if (Camera.getNumberOfCameras() > 1) {
				// The current camera is released before another is opened.
				if (mCamera != null) {
					mCamera.release();
					mCamera = null;
				}
				// The flag reflects the facing of the last id lookup, so the opposite facing is
				// looked up, and that lookup also updates the flag.
				int cameraId = mIsHasFrontCamera ? getBackCameraId() : getFrontCameraId();
				if (cameraId >= 0) {
					openCamera(cameraId);
				}
			} else {
				Toast.makeText(mContext, getResources().getString(R.string.camera_6), Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * @brief id of the back camera, or -1 if there is none
	 */
	public final int getBackCameraId() {
		int cnt = Camera.getNumberOfCameras();
		for (int id = 0; id < cnt; id++) {
			CameraInfo info = new CameraInfo();
			Camera.getCameraInfo(id, info);
			if (info.facing == CameraInfo.CAMERA_FACING_BACK) {
				// Side effect: finding a back camera marks the flag as not front, which later
				// drives switching and picture rotation.
				mIsHasFrontCamera = false ;
				return id;
			}
		}
		return -1;
	}

	/**
	 * @brief id of the front camera, or -1 if there is none
	 */
	public final int getFrontCameraId() {
		int cnt = Camera.getNumberOfCameras();
		for (int id = 0; id < cnt; id++) {
			CameraInfo info = new CameraInfo();
			Camera.getCameraInfo(id, info);
			if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
				// Side effect: finding a front camera marks the flag as front, even when the
				// caller only checks whether one exists.
				mIsHasFrontCamera = true;
				return id;
			}
		}
		return -1;
	}

	private void takePicture() {
		if (mCamera != null) {
			// The flag blocks a second capture until onPictureTaken resets it; it is also reset
			// here if takePicture throws, so capture is not stuck.
			if (!mIsTakingPicture) {
				try {
					mIsTakingPicture = true;
					mCamera.takePicture(null, null, mPicture);
				} catch (Exception e) {
					mIsTakingPicture = false;
				}
			}
		}
	}

	/**
	 * @brief saves the taken picture as a JPEG file and returns its path to the caller
	 */
	private PictureCallback getPictureCallback() {
		PictureCallback picture = new PictureCallback() {

			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				try {
					File pictureFile = DimensionUtil.createImageFile();
					Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

					Matrix matrix = new Matrix();
					// The back camera is rotated by the preview degree; the front camera by the
					// preview degree minus 180, e.g. a preview degree of 270 gives a 90 degree
					// rotation.
					if (mIsHasFrontCamera) {
						matrix.postRotate(mPreviewDegree - DEFAULT_PREVIEW_DEGREE);
					} else {
						matrix.postRotate(mPreviewDegree);
					}
					Bitmap returnBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

					// mirror the front camera picture
					if (mIsHasFrontCamera) {
						Matrix reverseMatrix = new Matrix();
						// A scale of -1 on x flips the image horizontally, so the saved front
						// picture is mirrored like the preview.
						reverseMatrix.setScale(-1, 1);
						returnBmp = Bitmap.createBitmap(returnBmp, 0, 0, returnBmp.getWidth(), returnBmp.getHeight(), reverseMatrix, true);
					}

					FileOutputStream fos = new FileOutputStream(pictureFile);
					try {
						ByteArrayOutputStream bytes = new ByteArrayOutputStream();
						// JPEG at quality 100 is encoded into memory first, then written to the
						// file; the stream is closed in finally even if writing fails.
						returnBmp.compress(CompressFormat.JPEG, 100, bytes);
						fos.write(bytes.toByteArray());
					} finally {
						fos.close();
					}

					Intent i = new Intent();
					i.putExtra("FILE_PATH", pictureFile.getAbsolutePath());
					// Result code 20 with the absolute path is what EditorCameraConfirmActivity
					// reads in onActivityResult.
					EditorCameraActivity.this.setResult(20, i);
					EditorCameraActivity.this.finish();
				} catch (Exception e) {
					try {
						// On any failure the screen stays open and the preview is restarted so the
						// user can try again.
						camera.startPreview();
					} catch (Exception ignored) {
					}
				}
				mIsTakingPicture = false;
			}
		};
		return picture;
	}

	/**
	 * @brief toggle flash
	 */
	public final void toggleFlash() {

		if (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
			if (mCamera == null) {
				return;
			}
			Camera.Parameters params = mCamera.getParameters();

			// mFlashState starts at 0, which equals CAMERA_FLASH_STATE_ON, so the first tap turns
			// the torch on and stores the OFF value; the stored value names what the next tap will
			// do, not the current torch state.
			if (this.mFlashState == CAMERA_FLASH_STATE_ON) {
				mFlashState = CAMERA_FLASH_STATE_OFF;
				mFlashChangeIv.setImageResource(R.drawable.camera_flash_on_selector);
				params.setFlashMode(Parameters.FLASH_MODE_TORCH);

			} else if (this.mFlashState == CAMERA_FLASH_STATE_OFF) {
				mFlashState = CAMERA_FLASH_STATE_ON;
				mFlashChangeIv.setImageResource(R.drawable.camera_flash_off_selector);
				params.setFlashMode(Parameters.FLASH_MODE_OFF);
			}

			mCamera.setParameters(params);
			// The preview is restarted after the parameters are applied.
			mCamera.startPreview();
		} else {
			Toast.makeText(mContext, getResources().getString(R.string.camera_7), Toast.LENGTH_SHORT).show();
			// Without a flash unit the state is forced to the OFF value and the off icon is shown.
			mFlashState = CAMERA_FLASH_STATE_OFF;
			mFlashChangeIv.setImageResource(R.drawable.camera_flash_off_selector);
		}
	}
	
	@SuppressWarnings("deprecation")
	public final void openCamera(int cameraId) {
		mCamera = Camera.open(cameraId);
		// The orientation degree computed for this camera id is used for the preview here and
		// later for rotating the saved picture.
		mPreviewDegree = DensityUtils.getCameraDisplayOrientation(cameraId);
		mCamera.setDisplayOrientation(mPreviewDegree);
		mCamera.getParameters().setRotation(mPreviewDegree);
		// A new callback is built on every open.
		mPicture = getPictureCallback();
		mPreview.setCamera(mCamera);
	}
	
	@Override
	public final void onPause() {
		super.onPause();
		// release the camera
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
	}

	/**
	 * @brief opens the back camera once the camera permission is granted
	 */
	@Override
	public final void onResume() {
		super.onResume();
		// Below Android M permissions are granted at install, so only newer versions check for a
		// denied camera permission; if it is denied, the screen just closes.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtil.getDeniedPermissions(new String[] { Manifest.permission.CAMERA }).length == 0) {
			if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
				Toast.makeText(mContext, getResources().getString(R.string.camera_3), Toast.LENGTH_LONG).show();
				finish();
				return;
			}

			if (mCamera == null) {
				// Without a front camera there is nothing to switch to, so the switch button is
				// hidden.
				if (getFrontCameraId() < 0) {
					Toast.makeText(mContext, getResources().getString(R.string.camera_13), Toast.LENGTH_LONG).show();
					mSwitchCameraIv.setVisibility(View.GONE);
				}

				// The back camera is preferred and the front camera is the fallback; this lookup
				// order also leaves mIsHasFrontCamera matching the camera that is opened.
				int cameraId = getBackCameraId();
				if (cameraId < 0) {
					cameraId = getFrontCameraId();
				}
				openCamera(cameraId);
			}
		} else {
			finish();
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so these calls come before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);

		mContext = this;
		setContentView(R.layout.dialog_camera);

		mCameraPreviewRl = (RelativeLayout) findViewById(R.id.activity_camera_preview_rl);
		// The preview view is created here, before any camera is open; openCamera later gives it
		// the camera.
		mPreview = new CameraPreview(mContext, mCamera);
		mCameraPreviewRl.addView(mPreview);

		mTakePhotoIv = (ImageView) findViewById(R.id.activity_camera_take_iv);
		mSwitchCameraIv = (ImageView) findViewById(R.id.activity_camera_switch_iv);
		mCloseCameraIv = (ImageView) findViewById(R.id.activity_camera_close_iv);
		mFlashChangeIv = (ImageView) findViewById(R.id.activity_camera_flash_iv);

		mTakePhotoIv.setOnClickListener(new ButtonClickListener(0));
		mSwitchCameraIv.setOnClickListener(new ButtonClickListener(1));
		mCloseCameraIv.setOnClickListener(new ButtonClickListener(2));
		mFlashChangeIv.setOnClickListener(new ButtonClickListener(3));
	}

}
