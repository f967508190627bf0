/*
 * Runs a full-screen editor over a list of image paths passed in the launching intent, showing one
 * page per image in a swipeable pager and letting the user crop, rotate or pixelate the current
 * page. On start, LoadImagesTask copies every image into the cache off the main thread. It then
 * builds one ImageItem with its own CropImageView per image and pre-allocates one temporary output
 * file per image. The field editMode drives the UI: updateEditorUi first resets every bar, button
 * and margin, then shows the controls for the active mode. The Done button either applies the
 * current edit through a save task or, outside any mode, returns the output paths. The static
 * accessors at the bottom give the listener and task classes read and write access to the shared
 * state (position, counters, items, paths, buttons).
 */
package com.ebay.kr.auction.premiumfeedback.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.view.ConfirmDialog;
import com.ebay.kr.picturepicker.editor.view.CropImageView;
import com.ebay.kr.picturepicker.editor.view.MosaicView;
import com.ebay.kr.picturepicker.editor.view.SwipeViewPager;

import common.DialogConfirmListener;
import common.EffectFactory;
import common.HistoryListener;
import common.ImageEffect;
import common.ImageEffectRenderer;
import common.ImageItem;
import common.ImagePagerAdapter;
import common.LoadingDialog2;
import common.PageChangeListener;
import common.SaveCroppedBitmapTask;
import common.SaveEditedBitmapTask;
import common.ScanCompleteListener;
import common.CameraUtil;

public class ImageTransformActivity extends Activity implements View.OnClickListener {

	private static final String PARAM_REQUEST_FROM = "REQUEST_FROM";
	private static final String PARAM_POSITION = "POSITION";
	private static final String PARAM_URI_DATA = "URI_DATA";		
	private static final String PARAM_CROP_FILE_PATH = "CROP_FILE_PATH";
	
	/**
	 * Editor modes held in editMode; EDIT_MODE_NONE means the pager is browsable and Done returns
	 * the results.
	 */
	private static final int EDIT_MODE_NONE = 0;
	private static final int EDIT_MODE_CROP = 1;
	private static final int EDIT_MODE_ROTATE = 2;
	private static final int EDIT_MODE_PIXELATE = 3;
	
	/**
	 * Crop ratio choices passed to applyCropMode. Their values do not overlap the edit-mode
	 * values.
	 */
	private static final int CROP_MODE_RATIO_FREE = 11;
	private static final int CROP_MODE_RATIO_SQUARE = 12;
	private static final int CROP_MODE_RATIO_PORTRAIT = 13;	

	private int editMode = EDIT_MODE_NONE;
	
	/**
	 * One entry per image, filled in LoadImagesTask.onPostExecute. Indexes line up with uris and
	 * outputPaths, and position selects the current entry.
	 */
	private ArrayList<ImageItem> items = new ArrayList<ImageItem>();
	
	private Context context;		
	private String[] outputPaths;
	private ArrayList<String> uris;
	private ImagePagerAdapter pagerAdapter;
	private ProgressDialog progressDialog;
	
	private LoadingDialog2 loadingDialog;

	private ImageView backButton;
	private TextView counterText;
	private TextView doneButton;

	private SwipeViewPager pager;
	/**
	 * Both counters are reset in saveAndFinish and otherwise only changed through the static
	 * increment methods.
	 */
	private int pageCounter = 0;
	private int saveCounter = 0;
	/**
	 * Stays -1 when the intent carries no request source, which sends saveAndFinish down the
	 * non-scan branch.
	 */
	private int requestFrom = -1;
	private int position;

	private RelativeLayout imageContainer;
	private MosaicView pixelateView;
	private ImageView cropModeButton;
	private ImageView pixelateModeButton;
	private ImageView rotateModeButton;
	private LinearLayout cropOptionsBar;
	private LinearLayout ratioFreeButton;
	private LinearLayout ratioSquareButton;
	private LinearLayout ratioPortraitButton;
	private LinearLayout rotateOptionsBar;
	private LinearLayout rotateLeftButton;
	private LinearLayout rotateRightButton;
	private LinearLayout applyButton;
	private LinearLayout pixelateOptionsBar;
	private ImageView undoButton;
	private ImageView redoButton;
	private TextView pixelateLabel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_transform);

		context = this;

		Intent intent = getIntent();
		requestFrom = intent.getIntExtra(PARAM_REQUEST_FROM, -1);
		position = intent.getIntExtra(PARAM_POSITION, 0);
		uris = intent.getStringArrayListExtra(PARAM_URI_DATA);

		// Rejects the launch before any view is wired if there is nothing to edit or the start
		// index is out of range. For example, with 3 paths, position 3 fails because it must be 0
		// to 2.
		if (uris == null || uris.size() == 0 || position < 0 || position >= uris.size()) {
			Toast.makeText(context, context.getResources().getString(R.string.cm_default_error), Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(this);

		counterText = (TextView) findViewById(R.id.text_title);
		// Shows a 1-based page counter; position 0 of 3 paths reads "1 / 3".
		counterText.setText((position + 1) + " / " + uris.size());

		doneButton = (TextView) findViewById(R.id.done);
		doneButton.setOnClickListener(this);

		imageContainer = (RelativeLayout) findViewById(R.id.image_container);		
		pagerAdapter = new ImagePagerAdapter(context, items);		

		pager = (SwipeViewPager) findViewById(R.id.pager);
		pager.addOnPageChangeListener(new PageChangeListener(this));

		cropModeButton = (ImageView) findViewById(R.id.crop_mode);
		cropModeButton.setOnClickListener(this);

		rotateModeButton = (ImageView) findViewById(R.id.rotate_mode);
		rotateModeButton.setOnClickListener(this);

		pixelateModeButton = (ImageView) findViewById(R.id.pixelate_mode);
		pixelateModeButton.setOnClickListener(this);

		pixelateLabel = (TextView) findViewById(R.id.pixelate_label);

		cropOptionsBar = (LinearLayout) findViewById(R.id.crop_options);

		ratioFreeButton = (LinearLayout) findViewById(R.id.ratio_free);
		ratioFreeButton.setOnClickListener(this);

		ratioSquareButton = (LinearLayout) findViewById(R.id.ratio_square);
		ratioSquareButton.setOnClickListener(this);

		ratioPortraitButton = (LinearLayout) findViewById(R.id.ratio_portrait);
		ratioPortraitButton.setOnClickListener(this);

		rotateOptionsBar = (LinearLayout) findViewById(R.id.rotate_options);

		rotateLeftButton = (LinearLayout) findViewById(R.id.rotate_left);
		rotateLeftButton.setOnClickListener(this);

		rotateRightButton = (LinearLayout) findViewById(R.id.rotate_right);
		rotateRightButton.setOnClickListener(this);        

		applyButton = (LinearLayout) findViewById(R.id.apply_rotate);
		applyButton.setOnClickListener(this);
		// Apply starts disabled and is only enabled by a rotate click, so it never marks an
		// unrotated image as changed.
		applyButton.setEnabled(false);

		pixelateOptionsBar = (LinearLayout) findViewById(R.id.pixelate_options);

		undoButton = (ImageView) findViewById(R.id.undo);
		undoButton.setOnClickListener(this);
		undoButton.setEnabled(false);

		redoButton = (ImageView) findViewById(R.id.redo);
		redoButton.setOnClickListener(this);
		redoButton.setEnabled(false);

		loadingDialog = new LoadingDialog2(context, R.style.LoadingDialogStyle2);

		// From HONEYCOMB on, the thread pool executor is chosen explicitly; older versions use
		// plain execute.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new LoadImagesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);		
		} else {			
			new LoadImagesTask().execute();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Routes the hardware back key to the same handler as the on-screen back button and skips
		// super for this key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPressed();
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.back:
			handleBackPressed();
			break;				
		case R.id.done:
			// Outside a mode, Done returns all images; inside a mode, it applies and saves only
			// the current page's edit.
			if (editMode == EDIT_MODE_NONE) {
				saveAndFinish();
			} else {
				applyCurrentEdit();
			}

			break;
		case R.id.crop_mode:
			if (editMode != EDIT_MODE_CROP) {
				editMode = EDIT_MODE_CROP;
				updateEditorUi();

				// Entering crop mode always starts with the free ratio.
				applyCropMode(true, CROP_MODE_RATIO_FREE);
			}

			break;
		case R.id.ratio_free:
			applyCropMode(true, CROP_MODE_RATIO_FREE);
			break;
		case R.id.ratio_square:
			applyCropMode(true, CROP_MODE_RATIO_SQUARE);
			break;
		case R.id.ratio_portrait:
			applyCropMode(true, CROP_MODE_RATIO_PORTRAIT);
			break;
		case R.id.rotate_mode:
			if (editMode != EDIT_MODE_ROTATE) {
				editMode = EDIT_MODE_ROTATE;
				updateEditorUi();
			}

			break;
		case R.id.rotate_left:
			// Rotation happens on the page's crop view, and its resulting bitmap is kept in
			// editedBitmap so a rotate save can fall back to it.
			items.get(position).cropView.rotateImage(-90);
			items.get(position).editedBitmap = items.get(position).cropView.getImageBitmap();
			applyButton.setEnabled(true);
			break;
		case R.id.rotate_right:
			items.get(position).cropView.rotateImage(90);
			items.get(position).editedBitmap = items.get(position).cropView.getImageBitmap();
			applyButton.setEnabled(true);
			break;
		case R.id.apply_rotate:
			if (applyButton.isEnabled()) {

				// Only an enabled Apply marks the crop view as changed and refreshes the pager,
				// then disables itself until the next rotation.
				pagerAdapter.items.get(position).cropView.setIsChanged(true);
				pagerAdapter.notifyDataSetChanged();

				applyButton.setEnabled(false);
			}

			break;
		case R.id.pixelate_mode:
			if (editMode != EDIT_MODE_PIXELATE) {
				editMode = EDIT_MODE_PIXELATE;
				updateEditorUi();

				Bitmap originalBitmap = pagerAdapter.items.get(position).cropView.getImageBitmap();		      
				// The pixelation source is scaled to the same width and height as the displayed
				// bitmap.
				Bitmap sourceBitmap = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth(), originalBitmap.getHeight(), false);

				// Block size is 1/40 of the longer side in integer division. A 4000x3000 image
				// gives 100 px blocks, and an image under 40 px on its longer side gives 0.
				int blockSize;
				if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
					blockSize = originalBitmap.getWidth() / 40;
				} else {
					blockSize = originalBitmap.getHeight() / 40;
				}      

				ImageEffect effect = EffectFactory.createEffect(context, EffectFactory.EffectType.PIXELATION);
				EffectFactory.EffectProcessor processor = new EffectFactory.EffectProcessor(effect);
				processor.setBlockSize(blockSize);

				ImageEffectRenderer renderer = new ImageEffectRenderer(context);
				renderer.setSourceBitmap(sourceBitmap);
				renderer.addEffect(effect);
				Bitmap buffer = renderer.render();

				pixelateView = new MosaicView(context);
				// The mosaic view gets both the unpixelated and the fully pixelated bitmap plus
				// the container size, and it is stacked over the current crop view.
				pixelateView.setImages(originalBitmap, buffer, imageContainer.getWidth(), imageContainer.getHeight());
				pixelateView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
				// History changes from the mosaic view reach this activity through
				// HistoryListener, which can reach the undo and redo buttons through the static
				// getters.
				pixelateView.setOnHistoryListener(new HistoryListener(ImageTransformActivity.this));
				pixelateView.postInvalidate();

				pagerAdapter.items.get(position).cropView.addView(pixelateView);
				pagerAdapter.notifyDataSetChanged();
			}

			break;		
		case R.id.undo:
			if (pixelateView != null) {
				pixelateView.undo();

				// After each undo or redo, the buttons are re-enabled only as far as the mosaic
				// view still has steps left.
				undoButton.setEnabled(pixelateView.canUndo());
				redoButton.setEnabled(pixelateView.canRedo());
			}

			break;
		case R.id.redo:
			if (pixelateView != null) {
				pixelateView.redo();

				undoButton.setEnabled(pixelateView.canUndo());
				redoButton.setEnabled(pixelateView.canRedo());
			}

			break;
		default:
			break;		
		}
	}

	/**
	 * With no active mode, back asks for confirmation, and only the positive choice continues
	 * through DialogConfirmListener. Inside a mode, back leaves the mode and marks the page
	 * changed without running any save task.
	 */
	private void handleBackPressed() {
		if (editMode == EDIT_MODE_NONE) {
			ConfirmDialog dialog = new ConfirmDialog(context);
			dialog.show();
			dialog.setTitle(R.string.feedback_transform_cancel);									
			dialog.setMessage(R.string.feedback_transform_dialog);
			dialog.setPositiveButton(R.string.feedback_transform_dialog_yes, new DialogConfirmListener(this));
			dialog.setNegativeButton(R.string.cm_positive_solid_tablet, null);
		} else {
			editMode = EDIT_MODE_NONE;
			updateEditorUi();

			pagerAdapter.items.get(position).cropView.setIsChanged(true);
			pagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Every mode switch goes through here. It first restores the browse state (counter title, zero
	 * pager margins, swiping on, crop guidelines off, mosaic overlay removed, all bars hidden) and
	 * then applies only the active mode's changes on top.
	 */
	private void updateEditorUi() {
		counterText.setText((position + 1) + " / " + uris.size());
		doneButton.setText(R.string.cm_done);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pager.getLayoutParams();							
		layoutParams.topMargin = 0;
		layoutParams.bottomMargin = 0;
		layoutParams.leftMargin = 0;
		layoutParams.rightMargin = 0;

		pager.setLayoutParams(layoutParams);
		pager.setSwipeEnabled(true);

		// Turns crop guidelines off; with enabled false, applyCropMode skips the size checks and
		// ratio setup.
		applyCropMode(false, -1);

		pagerAdapter.notifyDataSetChanged();

		if (pixelateView != null) {			
			pagerAdapter.items.get(position).cropView.removeView(pixelateView);								
		}

		cropOptionsBar.setVisibility(View.GONE);
		rotateOptionsBar.setVisibility(View.GONE);
		pixelateOptionsBar.setVisibility(View.GONE);

		cropModeButton.setSelected(false);
		rotateModeButton.setSelected(false);
		pixelateModeButton.setSelected(false);

		cropModeButton.setVisibility(View.VISIBLE);
		rotateModeButton.setVisibility(View.VISIBLE);
		pixelateModeButton.setVisibility(View.VISIBLE);

		pixelateLabel.setVisibility(View.GONE);

		switch(editMode) {
		case EDIT_MODE_CROP:
			counterText.setText(R.string.feedback_crop_title);
			doneButton.setText(R.string.feedback_edit_completed);

			cropOptionsBar.setVisibility(View.VISIBLE);			
			cropModeButton.setSelected(true);

			// Measures with UNSPECIFIED specs, because MeasureSpec value 0 is UNSPECIFIED with
			// size 0.
			imageContainer.measure(0, 0);

			layoutParams.topMargin = CameraUtil.dpToPx(context, 11.0F);
			// The bottom margin is the options bar height plus the same gap as the top, so the
			// pager ends above the bar.
			layoutParams.bottomMargin = cropOptionsBar.getMeasuredHeight() + CameraUtil.dpToPx(context, 11.0F); 
			layoutParams.leftMargin = CameraUtil.dpToPx(context, 15.0F);
			layoutParams.rightMargin = CameraUtil.dpToPx(context, 15.0F);

			pager.setLayoutParams(layoutParams);			
			pager.setSwipeEnabled(false);

			break;
		case EDIT_MODE_ROTATE:
			counterText.setText(R.string.feedback_rotate_title);
			doneButton.setText(R.string.feedback_edit_completed);

			rotateOptionsBar.setVisibility(View.VISIBLE);
			rotateModeButton.setSelected(true);

			imageContainer.measure(0, 0);

			layoutParams.topMargin = CameraUtil.dpToPx(context, 20.0F);
			layoutParams.bottomMargin = rotateOptionsBar.getMeasuredHeight() + CameraUtil.dpToPx(context, 20.0F);
			layoutParams.leftMargin = CameraUtil.dpToPx(context, 24.0F);
			layoutParams.rightMargin = CameraUtil.dpToPx(context, 24.0F);

			pager.setLayoutParams(layoutParams);
			pager.setSwipeEnabled(false);

			break;
		// Pixelate mode keeps zero pager margins, hides all three mode buttons behind a label and
		// starts with empty undo and redo history.
		case EDIT_MODE_PIXELATE:
			counterText.setText(R.string.feedback_pixelate_title);
			doneButton.setText(R.string.feedback_edit_completed);

			pixelateOptionsBar.setVisibility(View.VISIBLE);			
			pixelateModeButton.setSelected(true);

			cropModeButton.setVisibility(View.GONE);
			rotateModeButton.setVisibility(View.GONE);
			pixelateModeButton.setVisibility(View.GONE);
			pixelateLabel.setVisibility(View.VISIBLE);

			undoButton.setEnabled(false);
			redoButton.setEnabled(false);

			pager.setSwipeEnabled(false);

			break;        
		}
	}

	/**
	 * With enabled true, the current image must meet a minimum size for the chosen ratio before
	 * any ratio is set. On failure it shows a toast and returns, leaving guidelines and ratio
	 * selection as they were.
	 */
	private void applyCropMode(boolean enabled, int mode) {
		if (enabled) {
			int imageW = items.get(position).cropView.getImageBitmap().getWidth();
			int imageH = items.get(position).cropView.getImageBitmap().getHeight();

			if (mode == CROP_MODE_RATIO_FREE || mode == CROP_MODE_RATIO_SQUARE) {				
				// Free and square need at least 480x480, while portrait needs 480x640. A 600x500
				// image can be cropped square but not portrait, since 500 < 640.
				if (imageW < 480 || imageH < 480) {
					Toast.makeText(context, R.string.feedback_crop_can_not_crop, Toast.LENGTH_SHORT).show();
					return;
				}
			} else if (mode == CROP_MODE_RATIO_PORTRAIT) {
				if (imageW < 480 || imageH < 640) {
					Toast.makeText(context, R.string.feedback_crop_can_not_crop, Toast.LENGTH_SHORT).show();
					return;
				}
			}         

			updateScaleRatio();

			ratioFreeButton.setSelected(false);
			ratioPortraitButton.setSelected(false);
			ratioSquareButton.setSelected(false);

			switch(mode) {
			case CROP_MODE_RATIO_FREE:
				// Free mode still sets a 1:1 ratio, but the unfixed flag lets the crop box take
				// any shape.
				items.get(position).cropView.setAspectRatio(1, 1);
				items.get(position).cropView.setFixedAspectRatio(false);
				ratioFreeButton.setSelected(true);
				break;
			case CROP_MODE_RATIO_SQUARE:
				items.get(position).cropView.setAspectRatio(1, 1);
				items.get(position).cropView.setFixedAspectRatio(true);
				ratioSquareButton.setSelected(true);
				break;
			case CROP_MODE_RATIO_PORTRAIT:
				// Portrait uses a fixed 3:4 width-to-height box.
				items.get(position).cropView.setAspectRatio(3, 4);
				items.get(position).cropView.setFixedAspectRatio(true);
				ratioPortraitButton.setSelected(true);
				break;			
			}			
		}

		items.get(position).cropView.setCropGuidelinesEnabled(enabled);		
	}

	/**
	 * Reads the current pager margins, so it reflects whatever layout updateEditorUi last applied.
	 * It then requests a new layout of the current page's crop view.
	 */
	private void updateScaleRatio() {
		int imageW = items.get(position).cropView.getImageBitmap().getWidth();
		int imageH = items.get(position).cropView.getImageBitmap().getHeight();

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pager.getLayoutParams();
		int horizontalPadding = layoutParams.leftMargin + layoutParams.rightMargin;
		int verticalPadding = layoutParams.topMargin + layoutParams.bottomMargin;
		int padding = CameraUtil.dpToPx(context, 18.0F);

		int containerW = imageContainer.getWidth() - horizontalPadding - padding;
		int containerH = imageContainer.getHeight() - verticalPadding - padding;

		float scaleRatioX = (float)containerW / imageW;
		float scaleRatioY = (float)containerH / imageH;

		float scaleRatio = scaleRatioX < scaleRatioY ? scaleRatioX : scaleRatioY;

		// The picker's crop view fits its picture to the area left on its next measure.
		items.get(position).cropView.requestLayout();		
	}

	private void applyCurrentEdit() {
		switch(editMode) {
		case EDIT_MODE_CROP:
			RectF cropRect = items.get(position).cropView.getActualCropRect();

			// The crop size comes from the crop rectangle in image coordinates, and abs keeps it
			// positive even if the edges are reversed.
			int imageW = (int) Math.abs(cropRect.right - cropRect.left);
			int imageH = (int) Math.abs(cropRect.bottom - cropRect.top);

			int memoryRequired = CameraUtil.getRequiredMemory(CameraUtil.getActivityManager(context), imageW, imageH, context);
			// Dividing by 0.5 doubles the reported limit. A limit of 100 becomes 200, so a crop is
			// cut only when its required memory is below 200.
			int memoryLimit = (int) (CameraUtil.getMemoryLimit(context) / 0.5f);

			// 필요한 메모리가 허용치 미만일 때만 자른다
			if (memoryRequired < memoryLimit) {
				Bitmap currentBitmap = pagerAdapter.cropBitmap(position);

				if (currentBitmap != null) {
					saveCroppedBitmap(currentBitmap);
				}

			} else {
				Toast.makeText(context, R.string.feedback_edit_can_not_cropped, Toast.LENGTH_SHORT).show();
			}

			break;
		case EDIT_MODE_ROTATE:
			// A rotate save prefers the crop view's current bitmap and falls back to the
			// editedBitmap stored by the last rotate click.
			Bitmap bitmap = pagerAdapter.items.get(position).cropView.getImageBitmap();

			if (bitmap != null) {
				saveEditedBitmap(bitmap);
			}else {
				saveEditedBitmap(items.get(position).editedBitmap);	
			}			

			break;
		case EDIT_MODE_PIXELATE:
			// Nothing is saved if pixelate mode was never entered or the mosaic view yields no
			// bitmap.
			if (pixelateView != null) {
				Bitmap currentBitmap = pixelateView.getMosaicBitmap();

				if (currentBitmap != null) {
					saveEditedBitmap(currentBitmap);
				}
			}	

			break;
		}
	}

	private void saveAndFinish() {
		pageCounter = 0;
		saveCounter = 0;

		// 저장
		if(requestFrom == 22) {	// 요청 코드가 22이면 생성된 파일을 미디어 스캔한다.
			loadingDialog.show();

			// Scan completion is reported to ScanCompleteListener, which receives this activity
			// for any follow-up.
			MediaScannerConnection.scanFile(context, outputPaths, null,
					new ScanCompleteListener(this)
					);

			loadingDialog.dismiss();
		}else{
			// Each slot whose temporary file was never written is replaced by the loaded path at
			// the same index, so the result keeps one entry per image. With 3 images and only the
			// second edited, the result is [path0, output1, path2]. These paths are the cache
			// copies that replaced uris after loading.
			for ( int i = 0 ; i < outputPaths.length ; i++){
				File file = new File(outputPaths[i]);
				if ( !file.exists() ) {
					outputPaths[i] = uris.get(i);
				}
			}
			// The result is sent back on the launching intent itself, with the path array added as
			// an extra.
			Intent intent = getIntent();
			intent.putExtra(PARAM_CROP_FILE_PATH, outputPaths);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	private void saveEditedBitmap(Bitmap bitmap) {
		// Both save helpers pass a single bitmap to a separate AsyncTask that holds this activity.
		new SaveEditedBitmapTask(this).execute(new Bitmap[]{bitmap});
	}

	private void saveCroppedBitmap(Bitmap bitmap) {
		new SaveCroppedBitmapTask(this).execute(new Bitmap[]{bitmap});
	}	

	/**
	 * Copies every input image into the cache in the background, then builds the pager's items and
	 * output paths on the main thread.
	 */
	private class LoadImagesTask extends AsyncTask<String, Integer, ArrayList<String>> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			progressDialog = new ProgressDialog(ImageTransformActivity.this.context);
			progressDialog.setMessage("이미지 로딩 중입니다.");
			// The dialog cannot be cancelled, so the pager cannot be used before its items exist.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected ArrayList<String> doInBackground(String... params) {
			ArrayList<String> cacheUris = new ArrayList<String>();

			cacheUris.addAll(uris);
			for (int i = 0; i < cacheUris.size(); i++) {
				// Progress is reported before each copy as (current 1-based index, total), for
				// example (2, 5) while copying the second of five images.
				publishProgress(i + 1, cacheUris.size());				
				cacheUris.set(i, CameraUtil.copyImageToCache(cacheUris.get(i), context));
			}	

			return cacheUris;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress[0]);

			progressDialog.setMessage(String.format("이미지 로딩 중입니다.(%d/%d)", progress[0], progress[1]));			
		}

		@Override
		protected void onPostExecute(ArrayList<String> uris) {
			super.onPostExecute(uris);

			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}

			// From here on, uris holds the cache copies instead of the paths from the intent.
			ImageTransformActivity.this.uris = uris;
			outputPaths = new String[getUris(ImageTransformActivity.this).size()];

			for(int i = 0 ; i < outputPaths.length ; i++) {
				// Each image gets its own temporary .jpg path up front. A path only has a file
				// behind it after a save writes there, which saveAndFinish checks.
				outputPaths[i] = CameraUtil.createTempFile(".jpg").getAbsolutePath();		
			}

			for(int i = 0 ; i < getUris(ImageTransformActivity.this).size() ; i++) {
				ImageItem item = new ImageItem();
				item.path = (String) getUris(ImageTransformActivity.this).get(i);
				item.editedBitmap = null;
				item.cropView = new CropImageView(getContext(ImageTransformActivity.this));
				// Every page starts with a fixed 1:1 crop box; applyCropMode changes it only when
				// crop mode is entered.
				item.cropView.setGuidelines(2);
				item.cropView.setAspectRatio(1, 1);
				item.cropView.setFixedAspectRatio(true);

				getItems(ImageTransformActivity.this).add(item);
			}

			pager.setAdapter(pagerAdapter);
			// The adapter is attached only after all items exist, then jumps without animation to
			// the index requested in the intent.
			pager.setCurrentItem(getPosition(ImageTransformActivity.this), false);
		}
	}

	/**
	 * Static accessors give the listener and task classes direct access to this activity's private
	 * fields, including the mutable items list and the output path array.
	 */
	public static ArrayList getItems(ImageTransformActivity instance){
		return instance.items;
	}
	public static ArrayList getUris(ImageTransformActivity instance){
		return instance.uris;
	}
	public static Context getContext(ImageTransformActivity instance){
		return instance.context;
	}

	public static int getSaveCounter(ImageTransformActivity instance){
		return instance.saveCounter;
	}
	public static int getPageCounter(ImageTransformActivity instance){
		return instance.pageCounter;
	}
	public static void refreshUi(ImageTransformActivity instance){
		instance.updateEditorUi();
	}
	public static int setPosition(ImageTransformActivity instance, int position){
		instance.position = position;
		return position;
	}
	public static int getPosition(ImageTransformActivity instance){
		return instance.position;
	}

	/**
	 * Both increments return the value before the increment; a saveCounter of 2 returns 2 and
	 * leaves 3.
	 */
	public static int incrementSaveCounter(ImageTransformActivity instance){
		return instance.saveCounter++;
	}
	public static int incrementPageCounter(ImageTransformActivity instance){
		return instance.pageCounter++;
	}

	public static String[] getOutputPaths(ImageTransformActivity instance){
		return instance.outputPaths;
	}

	public static LoadingDialog2 getLoadingDialog(ImageTransformActivity instance){
		return instance.loadingDialog;
	}

	public static ImageView getUndoButton(ImageTransformActivity instance){
		return instance.undoButton;
	}
	public static ImageView getRedoButton(ImageTransformActivity instance){
		return instance.redoButton;
	}

	/**
	 * Changing the mode here does not refresh the screen; callers need refreshUi afterwards for
	 * the bars and margins to match.
	 */
	public static int setEditMode(ImageTransformActivity instance, int editMode){
		instance.editMode = editMode;
		return editMode;
	}

	public static ImagePagerAdapter getPagerAdapter(ImageTransformActivity instance){
		return instance.pagerAdapter;
	}

}
