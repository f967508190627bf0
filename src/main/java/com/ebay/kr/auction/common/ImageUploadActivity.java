/*
 * A dialog-styled screen that lets the user take a photo or pick one from the gallery, shrinks it,
 * writes it as a JPEG, uploads it, and opens the return URL in WebBrowserActivity with the
 * uploaded path and size as query parameters. onCreate shows the choice dialog, and
 * ChoiceClickListener starts the camera or gallery using the request codes and the camera URI it
 * gets from the static accessors. onActivityResult then handles the chosen source and closes the
 * screen.
 */
package com.ebay.kr.auction.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Time;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.ImageUploadInfoT;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import shared.ChoiceClickListener;
import common.DisplayUtils;
import util.LoginManager;
import shared.LoginRequiredDialog;

@Deprecated // 더이상 ImageUploadActivity는 사용하지 않는다.
public class ImageUploadActivity extends BaseActivity {

	// extras
	public static String returnUrlExtra = "RETURN_URL";
	private double latitude = 0.0;
	private double longitude = 0.0;

	private boolean uploadStarted = false;
	private String pendingUrl = "";

	private String returnUrl = null;
	private LoginRequiredDialog loadingDialog = null;

	private AlertDialog choiceDialog = null;
	private final String[] choiceItems = new String[] { "카메라로 찍기", "앨범에서 불러오기" };
	private final int galleryRequestCode = 1;
	private final int cameraRequestCode = 2;
	
	/**
	 * Static, so the URI set before the camera is launched is still there when onActivityResult
	 * reads its path.
	 */
	private static Uri cameraImageUri = null;

	private Window window = null;
	private int windowTop = 0;
	/**
	 * With these values the window is 1 wide and 1 - 0 = 1 high, placed at y 0.
	 */
	private int windowWidth = 1;
	private int windowBottom = 1;

	private ImageView previewImage = null;

	// Accessors used by the screen's choice listener
	public static Uri newCameraImageUri(ImageUploadActivity activity) { return cameraImageUri = activity.createCameraUri(); }
	public static int getCameraRequestCode(ImageUploadActivity activity) { return activity.cameraRequestCode; }
	public static int getGalleryRequestCode(ImageUploadActivity activity) { return activity.galleryRequestCode; }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//// customize dialog size
		window = getWindow();
		// requestFeature has to come before setContentView; Android throws if content was already
		// added.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		window.setGravity(Gravity.TOP);
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		setContentView(DisplayUtils.resolveLayout(this, R.layout.image_upload_choice));

		//// customize dialog size 2
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.x = 0;
		params.height = windowBottom - windowTop;
		params.width = windowWidth;
		params.y = windowTop;
		this.getWindow().setAttributes(params);

		// 넘어온 데이터 처리 (return url)
		Bundle extBundle = getIntent().getExtras();
		returnUrl = extBundle.getString(returnUrlExtra);

		previewImage = (ImageView) findViewById(R.id.preview);

		// Triggers onCreateDialog(1) the first time; the choice dialog is not cancelable, so the
		// screen waits for one of the two options.
		showDialog(1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 1: // choice dialog

			choiceDialog = new AlertDialog.Builder(this).setTitle("사진 선택").setItems(choiceItems, new ChoiceClickListener(this)).setCancelable(false).create();

			break;
		}
		// Any other id returns whatever choiceDialog already holds, which is null before id 1 has
		// been built.
		return choiceDialog;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// A camera result is processed only with RESULT_OK; gallery results are taken whatever the
		// result code, with a null intent meaning nothing was picked; a canceled camera finishes
		// in the last branch.
		if (resultCode == Activity.RESULT_OK && requestCode == cameraRequestCode) {
			// resize image
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inSampleSize = DisplayUtils.getSampleSizeForFile(cameraImageUri.getPath());

			opt.inPurgeable = true;
			opt.inDither = true;
			// RGB_565 takes 2 bytes per pixel instead of the 4 of ARGB_8888, halving decode memory
			// on top of the sample size.
			opt.inPreferredConfig = Bitmap.Config.RGB_565;

			Bitmap bit = BitmapFactory.decodeFile(cameraImageUri.getPath(), opt);

			// save resized file.
			String saveFilePath = null;
			// externalStorage
			boolean bExLoPathOpened = Environment.getExternalStorageDirectory() != null;
			if (bExLoPathOpened == true) {
				String path = "/Android/data/com.ebay.kr.auction/cache/";
				File dir = new File(Environment.getExternalStorageDirectory() + path);
				dir.mkdirs();
				String file = dir.getAbsolutePath();
				Time now = new Time();
				now.setToNow();
				saveFilePath = file + "/FromCamera" + now.toMillis(true) + ".jpg"; // file path
			}

			Matrix matrix = new Matrix();

			// dynamic resize
			int width = bit.getWidth();
			int height = bit.getHeight();
			int imageSize = 700; // longest size
			float scale = 1;
			// Caps the longer side at 700: a 1400 by 1050 decode gives scale 700 / 1400 = 0.5, and
			// after the 90 degree turn below the result is 525 by 700. Smaller images keep scale
			// 1.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1 && Math.max(width, height) > imageSize) {
				scale = (float) (imageSize) / (float) Math.max(width, height);
				matrix.postScale(scale, scale);
			}

			// std rotate
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
				// On these SDK levels every camera image is turned 90 degrees; the code reads no
				// orientation data from the file.
				matrix.postRotate(90);
			}

			// resized & rotated bitmap
			Bitmap modifiedResizedBitmap = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);

			FileOutputStream outStream;
			try {
				outStream = new FileOutputStream(saveFilePath);

				modifiedResizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

				outStream.flush();
				outStream.close();

				// Only the source bitmap is recycled here; a write error finishes the screen
				// before any upload.
				if (bit.isRecycled() == false) {
					bit.recycle();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				finish();
				return;
			} catch (IOException e) {
				e.printStackTrace();
				finish();
				return;
			}

			String url = "https://mw.shop.example/EMA/Common/userfileUpload.do";
			// Posts the saved file under the form field "filename"; the response's path and size
			// become the imagepath and filesize parameters of the return URL.
			ImageUploadInfoT responseValue = DisplayUtils.uploadImage(url, "filename", saveFilePath);

			openWebBrowser(returnUrl + "?imagepath=" + responseValue.UploadedImagePath + "&filesize=" + responseValue.FileSize);
			finish();
		}
		else if(requestCode == galleryRequestCode) {
			if(intent != null){

				// Target for old SDKs; newer ones write into the app's private files directory.
				// The name is always FromGallery0.jpg, so each pick overwrites the last one.
				String stImagePath = "/sdcard/FromGallery" + 0 + ".jpg";

				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
					stImagePath = getFilesDir() + "/FromGallery" + 0 + ".jpg";
				}

				int i = 0;

				++i;

				Uri img = intent.getData();

				FileInputStream fis = null;
				int maxSize = 700;
				ContentResolver resolver = getContentResolver();
				try {
					// The content stream is opened twice: the first pass only yields the sample
					// size and is closed, and decoding reads from a second, fresh stream.
					fis = (FileInputStream) resolver.openInputStream(img);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return;
				}
				int sampleSize = DisplayUtils.getSampleSizeForStream(fis);
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				try {
					fis = (FileInputStream) resolver.openInputStream(img);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return;
				}

				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(stImagePath);

					BitmapFactory.Options opts = new BitmapFactory.Options();
					// Set sample size
					opts.inSampleSize = sampleSize;
					opts.inPurgeable = true;
					opts.inDither = true;
					opts.inPreferredConfig = Bitmap.Config.RGB_565;

					Bitmap bit = BitmapFactory.decodeStream(fis, null, opts);
					Matrix matrix = new Matrix();

					int width = bit.getWidth();
					int height = bit.getHeight();
					float scale = 1;
					// Unlike the camera path, only the width is capped: 1400 by 2000 scales by 0.5
					// to 700 by 1000, while 600 by 3000 is kept as is.
					if (width > maxSize) {
						scale = (float) (maxSize) / (float) width;
						matrix.postScale(scale, scale);
					}

					// resized bitmap
					Bitmap modifiedResizedBitmap = Bitmap.createScaledBitmap(bit, (int)((float)width*scale), (int)((float)height*scale), true);

					modifiedResizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

					fos.flush();
					fos.close();

					if (bit.isRecycled() == false) {
						bit.recycle();
					}
					if (modifiedResizedBitmap.isRecycled() == false) {
						modifiedResizedBitmap.recycle();
					}
				} catch (Exception e) {
					System.err.print(e.toString());
					return;
				} finally {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

				String url = "https://mw.shop.example/EMA/Common/userfileUpload.do";
				ImageUploadInfoT responseValue = DisplayUtils.uploadImage(url, "filename", Uri.parse(stImagePath).toString());
				openWebBrowser(returnUrl + "?imagepath=" + responseValue.UploadedImagePath + "&filesize=" + responseValue.FileSize);

			}
			// Also runs when the picker returned no intent, so backing out of the gallery closes
			// the screen.
			finish();
		}
		else if (requestCode == cameraRequestCode) {
			finish();
		}
	}
	
	/**
	 * The timestamped name is built only when external storage is reported present, and the file
	 * is placed under DCIM rather than in the cache directory created here.
	 */
	private Uri createCameraUri(){
		Uri imageUri = null;
		String fileName = null;
		// externalStorage
		boolean bExLoPathOpened = Environment.getExternalStorageDirectory() != null;
		if (bExLoPathOpened == true) {
			String path = "/Android/data/com.ebay.kr.auction/cache/";
			File dir = new File(Environment.getExternalStorageDirectory() + path);
			dir.mkdirs();

			String file = dir.getAbsolutePath();
			Time now = new Time();
			now.setToNow();
			fileName = "FromCamera" + now.toMillis(true) + ".jpg";
		}

		imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/DCIM", fileName));
		
		return imageUri;
	}

	private void openWebBrowser(String url) {
		Intent intent = null;

		intent = new Intent(this, WebBrowserActivity.class);
		intent.putExtra("TRACK_URL", url);
		if (LoginManager.getInstance().isLoggedIn() == true) {
			intent.putExtra("USE_AUCTION_COOKIE", "true");
		}
		// REORDER_TO_FRONT brings an existing WebBrowserActivity instance to the front instead of
		// starting another one.
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		startActivity(intent);
	}
}
