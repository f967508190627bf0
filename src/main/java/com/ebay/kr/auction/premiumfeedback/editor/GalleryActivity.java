/*
 * Lets the user pick up to a set number of device images, grouped by folder, and passes their file
 * paths on to ImageTransformActivity, whose crop result this activity then returns to its caller.
 * Each resume zeroes the counter and starts a chain: loadFolders groups MediaStore image paths by
 * folder, FolderLoadTask turns them into the folder list, and its completion calls
 * loadImagesForFolder, whose ImageLoadTask fills the grid. The folder list, the item list, the
 * current folder index and the selection counter are shared by the click listeners and the
 * background tasks. Selection order lives in each GalleryItem's position, with -1 meaning not
 * selected, and selectedCount tracks how many are picked.
 */
package com.ebay.kr.auction.premiumfeedback.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.loader.content.CursorLoader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import common.CameraUtil;
import common.FolderAdapter;
import common.FolderComparator;
import common.FolderItem;
import common.GalleryImage;
import common.GalleryImageAdapter;
import common.GalleryItem;
import common.GalleryUtils;
import common.HeaderItem;
import common.ImageFileFilter;
import common.ListItem;
import common.LoadingDialog2;
import common.PopupDismissListener;

public class GalleryActivity extends Activity implements View.OnClickListener {
	private TextView folderNameView, selectedCountView, doneView;
	private GridView gridView;
	private ListView folderListView;
	private FolderAdapter folderAdapter;
	private GalleryImageAdapter imageAdapter;

	private PopupWindow popupWindow;
	private LoadingDialog2 loadingDialog;
	/**
	 * Entry 0 is always the all-photos entry built by buildFolderList; currentFolderIndex indexes
	 * this list, and FolderAdapter is given the same list.
	 */
	private ArrayList<FolderItem> folders = new ArrayList<FolderItem>();
	/**
	 * Holds one header item followed by one GalleryItem per image of the current folder; selection
	 * is read back from here when deselecting and when sending.
	 */
	private ArrayList<ListItem> items = new ArrayList<ListItem>();

	// 최대 선택 파일 개수, 선택 파일 개수, 현재 갤러리의 폴더위치
	private int maxCount = 0, selectedCount = 0, currentFolderIndex = 0;
	/**
	 * Same object as the activity itself, set in onCreate.
	 */
	private Context context;

	/**
	 * Gives code outside the activity access to the folder title view of a given instance.
	 */
	public static TextView getFolderNameView(GalleryActivity activity) {
		return activity.folderNameView;
	}

	/**
	 * Changing folders resets selectedCount because loadImagesForFolder clears items, so choices
	 * made in the old folder are dropped.
	 */
	private AdapterView.OnItemClickListener folderItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			if (folderAdapter != null) {
				FolderItem item = (FolderItem) folderAdapter.getItem(position);
				// The popup is closed on every pick, including a tap on the folder already shown.
				if (popupWindow != null) {
					popupWindow.dismiss();
				}

				// 선택한 폴더가 현재 폴더가 아닌 경우에만 변경한다.
				if (currentFolderIndex != position) {
					// 기존의 폴더 선택 상태 초기화
					folders.get(currentFolderIndex).selected = false;
					// The selected flag moves from the old entry to the new one, so exactly one
					// entry stays marked.
					currentFolderIndex = position;
					folders.get(currentFolderIndex).selected = true;
					if (item.name != null) {
						folderNameView.setText(item.name);
					}
					selectedCount = 0;
					updateCountDisplay();

					loadImagesForFolder();
				}
			}
		}
	};

	/**
	 * Toggles an image; picks are numbered 1, 2, 3… in the order made, and the numbers are kept
	 * gap-free.
	 */
	private AdapterView.OnItemClickListener imageItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			if (imageAdapter != null) {
				ListItem item = (ListItem) imageAdapter.getItem(position);
				// Type 1 marks image cells; the type 0 header cell ignores taps.
				if (item.type == 1) {
					GalleryItem image = (GalleryItem) item;
					// 최대갯수 제한(기본 10개): only a new choice is refused at the limit.
					if (selectedCount < maxCount || image.position != -1) {
						// 기존에 선택되지 않은 이미지만
						if (image.position == -1) {
							// 1증가
							selectedCount++;
							// With two images already picked, a new pick gets order number 3.
							image.position = selectedCount;

							// 선택한 이미지 셋팅
							imageAdapter.updateSelectedImage(image);

							// 이미지의 선택 순서번호를 표시
							imageAdapter.notifyDataSetChanged();
						} else { // 이미 선택된 이미지의 경우 선택한 이미지의 index와 그보다 큰 정보들을 갱신.
							// With picks numbered 1, 2, 3, tapping number 2 makes it -1 and
							// renumbers the third as 2; the counter then drops from 3 to 2.
							removeSelectionAt(image.position);
							selectedCount--;
							imageAdapter.notifyDataSetChanged();
						}
					}

					// Also runs when a new pick is refused at the limit, which leaves the display
					// unchanged.
					updateCountDisplay();
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photoeditor_gallery);

		/* 최대 선택 개수 셋팅 - DEFAULT 10 */
		maxCount = getIntent().getIntExtra("MAX_COUNT", 10);
		context = this;

		loadingDialog = new LoadingDialog2(context, R.style.LoadingDialogStyle2);

		folderNameView = (TextView) findViewById(R.id.gallery_folder_name);
		selectedCountView = (TextView) findViewById(R.id.gallery_selected_count);
		doneView = (TextView) findViewById(R.id.gallery_done_text);

		folderNameView.setOnClickListener(this);
		findViewById(R.id.gallery_close).setOnClickListener(this);
		findViewById(R.id.gallery_done).setOnClickListener(this);

		imageAdapter = new GalleryImageAdapter(this);

		gridView = (GridView) findViewById(R.id.gallery_gridview);
		gridView.setAdapter(imageAdapter);
		gridView.setOnItemClickListener(imageItemClickListener);

		folderAdapter = new FolderAdapter(context);

		// The folder list is built in code and reused as the content of every popup that
		// showFolderPopup creates.
		folderListView = new ListView(this);
		folderListView.setCacheColorHint(getResources().getColor(R.color.transparent));
		folderListView.setFadingEdgeLength(CameraUtil.dpToPx(context, 16));
		folderListView.setVerticalFadingEdgeEnabled(true);
		folderListView.setDivider(null);
		folderListView.setDividerHeight(0);
		folderListView.setSelector(R.color.transparent);
		folderListView.setAdapter(folderAdapter);
		folderListView.setOnItemClickListener(folderItemClickListener);

		// Tells the user the limit by formatting the photo_max_message string with maxCount.
		Toast.makeText(context, String.format(getResources().getString(R.string.photo_max_message), new Object[] { Integer.valueOf(maxCount) }), Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Zeroed because the loadFolders chain that follows ends in loadImagesForFolder, which
		// rebuilds items from new GalleryItem objects.
		selectedCount = 0;
		updateCountDisplay();
		loadFolders();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == 19 && data != null) {
				Intent intent = getIntent();
				intent.putExtra("CROP_FILE_PATH", data.getStringArrayExtra("CROP_FILE_PATH"));
				setResult(RESULT_OK, intent);
				finish();
			} else if (requestCode == 21 && data != null) {
				Intent intent = getIntent();
				intent.putExtra("CROP_FILE_PATH", data.getStringArrayExtra("CROP_FILE_PATH"));
				setResult(RESULT_OK, intent);
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.gallery_close:
			finish();
			break;

		case R.id.gallery_folder_name:
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
			} else {
				Drawable drawableUp = getResources().getDrawable(R.drawable.photoeditor_ic_arrow_up);
				folderNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null);
				showFolderPopup();
			}
			break;

		case R.id.gallery_done:
			sendSelectedImages();
			break;

		default:
			break;
		}
	}

	/**
	 * 사진폴더를 선택할 수 있는 팝업을 셋팅한다.
	 */
	@SuppressLint("NewApi")
	private void showFolderPopup() {
		// The popup is 220dp wide; offX centres it under the title, e.g. a 300px title with a
		// 440px popup gives an offset of -70px.
		int width = CameraUtil.dpToPx(context, 220);
		int offX = (folderNameView.getMeasuredWidth() - width) / 2;
		int height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// 9개를 넘는 폴더를 표시할 경우 팝업 높이를 468dp로 고정한다
		if (folders.size() > 9) {
			height = CameraUtil.dpToPx(context, 52 * 9);
		}
		// A fresh PopupWindow is made each time; it is focusable and closes on outside touches,
		// and PopupDismissListener is told when it closes.
		popupWindow = new PopupWindow(context);
		popupWindow.setWidth(width);
		popupWindow.setHeight(height);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.photoeditor_bg_popup));
		popupWindow.setContentView(folderListView);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
		popupWindow.showAsDropDown(folderNameView, offX, 0);
	}

	/** 현재 선택된 폴더에서 이미지를 불러온다 */
	private void loadImagesForFolder() {
		// The dialog stays up until finishLoadingImages dismisses it, 250ms after the grid is
		// refreshed.
		loadingDialog.show();

		// items is emptied here and refilled by ImageLoadTask, so every GalleryItem is rebuilt
		// whenever the folder changes.
		items.clear();
		ArrayList<GalleryImage> images = new ArrayList<GalleryImage>();
		// The all-photos entry has an empty path, so the whole library is scanned instead of one
		// folder.
		if (currentFolderIndex == 0) { // 전체 사진이 포함된 첫번째 폴더는 별도로 처리한다.
			CameraUtil.scanImages(images, context);
		} else {
			CameraUtil.scanFolderImages(images, context, folders.get(currentFolderIndex).path);
		}

		// The thread pool executor lets tasks run in parallel instead of on the serial queue that
		// execute uses on these releases.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new ImageLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, images);
		} else {
			new ImageLoadTask().execute(images);
		}
	}

	/** 폴더 정보를 로드한다 */
	private void loadFolders() {
		// Shown here and dismissed in finishLoadingFolders, which then shows it again through
		// loadImagesForFolder.
		loadingDialog.show();

		// A TreeMap keeps folder paths in sorted key order, which is the order buildFolderList
		// walks them in.
		Map<String, List<String>> imageFiles = new TreeMap<String, List<String>>();

		String[] projection = new String[] { MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, };

		CursorLoader loader = new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
		// loadInBackground runs the query synchronously on the calling thread and returns the
		// cursor, or null.
		Cursor cursor = loader.loadInBackground();

		if (cursor != null && cursor.moveToFirst()) {

			int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			do {
				String path = cursor.getString(index);

				File imageFile = new File(path);
				// Paths whose file no longer exists, and files whose name starts with "mini_", are
				// left out of every folder.
				if (!imageFile.exists() || imageFile.getName().startsWith("mini_")) {
					continue;
				}

				// Drops the last slash and the name after it, e.g. "/sdcard/DCIM/Camera/a.jpg"
				// becomes "/sdcard/DCIM/Camera".
				String folderPath = path.replaceFirst("/.[^/]+$", ""); // 파일이 속한 폴더정보를 추출한다([폴더명].matcher().replaceFirst("")).

				List<String> paths = imageFiles.get(folderPath); // 동일한 폴더의 데이터가 있다면 해당
																	// 리스트에 추가해준다(map 역할).
				if (paths == null) {
					paths = new ArrayList<String>();
					imageFiles.put(folderPath, paths);
				}
				paths.add(path);
			} while (cursor.moveToNext());
		}
		// Closed whether or not any row was read.
		if (cursor != null) {
			cursor.close();
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new FolderLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imageFiles);
		} else {
			new FolderLoadTask().execute(imageFiles);
		}
	}

	/** 폴더 정보 로드 처리를 수행한다 */
	public class FolderLoadTask extends AsyncTask<Map<String, List<String>>, Void, String> {
		private FolderLoadTask() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Map<String, List<String>>... params) {
			return buildFolderList(params);
		}

		@Override
		protected void onPostExecute(String result) {
			finishLoadingFolders(result);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		protected String buildFolderList(Map<String, List<String>>... params) {
			// Runs on a worker thread. Entry 0 is the all-photos entry, the DCIM/Camera folder
			// comes next when present, and every other folder follows, sorted by FolderComparator.
			Object[] keys = params[0].keySet().toArray();

			folders.clear();

			FolderItem allFolder = new FolderItem();

			allFolder.name = "전체 사진";
			allFolder.path = "";
			allFolder.count = 0;
			allFolder.selected = false;

			folders.add(allFolder);

			int totalCount = 0;
			ArrayList<FolderItem> extFolders = new ArrayList<FolderItem>();
			// Only a folder whose path exactly equals the public DCIM directory plus "/Camera" is
			// renamed and placed right after the all-photos entry.
			String defaultCameraPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/" + "Camera";

			for (int i = 0; i < keys.length; i++) {
				String path = (String) keys[i];
				// The count comes from files on disk that pass ImageFileFilter, not from the
				// number of MediaStore rows.
				int imageCount = countImagesIn((String) keys[i]);

				FolderItem folder = new FolderItem();
				// The shown name is the last path segment, e.g. "Screenshots" for
				// ".../Pictures/Screenshots".
				folder.name = path.substring(path.lastIndexOf("/") + 1);
				folder.path = path;
				folder.count = imageCount;
				folder.selected = false;

				if (path.equals(defaultCameraPath)) {
					folder.name = "카메라";
					folders.add(folder);
				} else {
					extFolders.add(folder);
				}

				totalCount += imageCount;
			}

			Collections.sort(extFolders, new FolderComparator(this)); // 카메라 폴더 뿐만 아니라 앱별 폴더도 추가 때문에 다시
																	// 2이후는 재차
																	// 컬렉션 객체에 대해서 정렬을 수행한다.
			folders.addAll(extFolders);

			// The all-photos entry shows the sum of every folder's count.
			folders.get(0).count = totalCount;
			// If the list has shrunk, e.g. index 5 with only 4 entries, the view falls back to all
			// photos.
			if (currentFolderIndex >= folders.size()) {
				currentFolderIndex = 0;
			}
			folders.get(currentFolderIndex).selected = true; // 현재 선택되어 있는 폴더를 셋팅한다.

			return null;
		}

		/**
		 * Runs on the UI thread once the list is built, then starts the image load for the current
		 * folder.
		 */
		protected void finishLoadingFolders(String result) {
			super.onPostExecute(result);

			folderAdapter.setItems(folders);
			if(loadingDialog != null && loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
			loadImagesForFolder();
		}
	}

	/** 이미지 정보 로드 처리를 수행한다 */
	public class ImageLoadTask extends AsyncTask<ArrayList<GalleryImage>, Void, String> {
		/**
		 * Built on the worker thread and copied into items only on the UI thread.
		 */
		private final ArrayList<ListItem> loaded = new ArrayList<ListItem>();
		/**
		 * Taken when the task is created, so a result for a folder the user has since left can be
		 * recognised.
		 */
		private final int folderIndex = currentFolderIndex;

		private ImageLoadTask() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(ArrayList<GalleryImage>... params) {
			return buildImageItems(params);
		}

		@Override
		protected void onPostExecute(String result) {
			finishLoadingImages(result);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		/**
		 * Puts one header item first, then one image item per scanned image in scan order.
		 */
		protected String buildImageItems(ArrayList<GalleryImage>... params) {

			HeaderItem dateItem = new HeaderItem();
			dateItem.type = 0;

			loaded.add(dateItem);

			int imageSize = params[0].size();
			for (int i = 0; i < imageSize; i++) {

				GalleryItem imgItem = new GalleryItem();
				imgItem.type = 1;
				imgItem.path = params[0].get(i).path;

				loaded.add(imgItem);
			}

			return null;
		}

		protected void finishLoadingImages(String result) {
			super.onPostExecute(result);

			// A stale result is dropped; the dialog is left for the newer task's completion to
			// dismiss.
			if (folderIndex != currentFolderIndex) {
				return;
			}
			items.clear();
			items.addAll(loaded);
			imageAdapter.setItems(items);
			// Setting the adapter again makes the grid rebind to the refilled list.
			gridView.setAdapter(imageAdapter);

			if(loadingDialog != null && loadingDialog.isShowing()){
				// Dismissal waits 250ms; the check is repeated inside because the dialog may have
				// been closed in the meantime.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@SuppressLint("NewApi")
					@Override
					public void run()
					{
						if(loadingDialog != null && loadingDialog.isShowing()){
							loadingDialog.dismiss();
						}
					}
				}, 250);
			}
		}
	}

	/**
	 * 선택한 폴더에 있는 이미지의 총 개수를 반환한다
	 */
	private int countImagesIn(String path) {
		// Returns 0 for a path that is not a directory or when listFiles returns null.
		int count = 0;
		File dir = new File(path);
		if (dir.isDirectory()) {
			File[] files = dir.listFiles(new ImageFileFilter(this));
			if (files != null) {
				count = files.length;
			}
		}
		return count;
	}

	/** 이미지를 선택한 수를 업데이트하고 화면에 표시해준다 */
	private void updateCountDisplay() {
		// A positive count shows the badge and colours the done label blue; zero hides the badge
		// and greys the label.
		if (selectedCount > 0) {
			selectedCountView.setText(String.valueOf(selectedCount));
			selectedCountView.setVisibility(View.VISIBLE);
			doneView.setTextColor(getResources().getColor(R.color.photoeditor_blue_color));
		} else {
			selectedCountView.setText("");
			selectedCountView.setVisibility(View.GONE);
			doneView.setTextColor(getResources().getColor(R.color.photoeditor_gray_dark_color));
		}
	}

	/**
	 * 선택한 이미지가 취소됨으로서 인정한다.
	 * 
	 * @param index
	 *            취소된 이미지의 선택순서
	 */
	private void removeSelectionAt(int index) {
		// The header is skipped by the instanceof test; only numbers above the removed one shift
		// down by one.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof GalleryItem) {

				GalleryItem imgItem = (GalleryItem) items.get(i);
				if (imgItem.position == index) {
					imgItem.position = -1;
				} else if (imgItem.position > index) {
					--imgItem.position;
				}

			}
		}
	}

	/** 선택한 이미지들을 이전 액티비티로 전송한다 */
	private void sendSelectedImages() {
		// Gathers every image with an order number, sorts them through GalleryUtils, and passes
		// their file paths on.
		ArrayList<GalleryItem> selectedImages = new ArrayList<GalleryItem>();

		if (items != null && items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i) instanceof GalleryItem) {

					GalleryItem img = (GalleryItem) items.get(i);
					if (img.position != -1) { // 선택된 이미지만 가져옴.
						selectedImages.add(img);
					}

				}
			}
			GalleryUtils.sortItems(selectedImages, true);

		}

		// With nothing picked, tapping done does nothing.
		if (selectedImages.size() > 0) {
			ArrayList<String> uriList = new ArrayList<String>();
			for (int i = 0; i < selectedImages.size(); i++) {
				uriList.add(selectedImages.get(i).path);
			}

			// ImageTransformActivity receives the paths as URI_DATA with REQUEST_FROM 22, and its
			// result comes back to onActivityResult under request code 21.
			Intent intent = new Intent(context, ImageTransformActivity.class);
			intent.putExtra("REQUEST_FROM", 22);
			intent.putStringArrayListExtra("URI_DATA", uriList);
			startActivityForResult(intent, 21);
		}
	}
}
