/*
 * Hosts an editor for a list of text blocks and images: the user can drag to reorder, add images
 * from a gallery, change them in an image editor, and confirm before leaving. The items list comes
 * from the starting intent, with a hint text item added at index 0. It is shared state that every
 * add, remove, drag and convert step changes before cleanup helpers run and the adapter is
 * notified. Gallery results (code 22) run ConvertTask in the background, and image editor results
 * (code 21) run PathLoadTask. Listener classes get this activity and reach its private state
 * through the static accessors.
 */
package com.ebay.kr.auction.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;

import java.util.ArrayList;

import common.DisplayUtils;
import common.GalleryItem;
import common.GalleryUtils;

import o.AdapterChangeListener;
import o.AlbumButtonListener;
import o.DoneButtonListener;
import o.DragListView;
import o.DraggableItem;
import o.EditorAdapter;
import o.ExitConfirmListener;
import o.ImageActionListener;
import o.ImageItem2;
import o.ItemClickListener4;
import o.LayoutListener;
import o.PhotoButtonListener;
import o.ProgressHandler;
import o.TextItem;

@SuppressLint("ClickableViewAccessibility")
public class EditorActivity extends Activity {

	/**
	 * Position of the item being dragged, or -1 when none; set by onItemPicked and onItemMoved,
	 * read and reset by onItemDropped.
	 */
	private int draggedIndex = -1;
	/**
	 * When not -1, the 0-based position among images only (text items not counted) of the image
	 * the next gallery result replaces; convertImages resets it, and openGallery uses it to
	 * request single choice.
	 */
	private int editIndex = -1;
	/**
	 * Keeps the maximum-count toast to one showing per activity instance.
	 */
	private boolean toastShown;
	/**
	 * When true, onItemMoved updates draggedIndex but leaves the list order as it is.
	 */
	private boolean reorderLocked;
	private boolean modified;
	private boolean dataLoaded;
	private Context context;
	private View rootView;
	private ImageView photoButton;
	private TextView doneButton, albumButton;
	private LinearLayout container;
	private EditorAdapter adapter;
	private ArrayList<DraggableItem> items;
	/**
	 * Reused buffer: a gallery result replaces it, and openImageEditor clears and refills it.
	 */
	private ArrayList<GalleryItem> selectedImages;
	private ProgressDialog progressDialog;
	private ScrollView scrollView;
	private DragListView dragList;
	private LayoutInflater inflater;

	/**
	 * Receives what-0 messages carrying progress text that convertImages sends from the background
	 * thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new ProgressHandler(this);

	/**
	 * The static accessors below let listener classes in another package read, call and assign
	 * private members; each only forwards or assigns.
	 */
	public static Context getEditorContext(EditorActivity editorActivity) {
		return editorActivity.context;
	}

	public static View getRootView(EditorActivity editorActivity) {
		return editorActivity.rootView;
	}

	public static boolean isDataLoaded(EditorActivity editorActivity) {
		return editorActivity.dataLoaded;
	}

	public static boolean isModified(EditorActivity editorActivity) {
		return editorActivity.modified;
	}

	public static ProgressDialog getProgressDialog(EditorActivity editorActivity) {
		return editorActivity.progressDialog;
	}

	public static void ensureTextBlocks(EditorActivity editorActivity, float fontSizeDefault) {
		editorActivity.ensureTextBlocks(fontSizeDefault);
	}

	public static void openGallery(EditorActivity editorActivity, int gridCounter) {
		editorActivity.openGallery(gridCounter);
	}

	public static void removeImage(EditorActivity editorActivity, ImageItem2 item) {
		editorActivity.removeImage(item);
	}

	public static void showImageActions(EditorActivity editorActivity, ImageItem2 imageData, int index) {
		editorActivity.showImageActions(imageData, index);
	}

	/**
	 * These setters return the value they store, so a caller can assign and test in one
	 * expression.
	 */
	public static boolean setDataLoaded(EditorActivity editorActivity, boolean dataLoaded) {
		editorActivity.dataLoaded = dataLoaded;
		return dataLoaded;
	}

	public static int setEditIndex(EditorActivity editorActivity, int editIndex) {
		editorActivity.editIndex = editIndex;
		return editIndex;
	}

	public static EditorAdapter getEditorAdapter(EditorActivity editorActivity) {
		return editorActivity.adapter;
	}

	public static boolean setModified(EditorActivity editorActivity, boolean modified) {
		editorActivity.modified = modified;
		return modified;
	}

	public static void openImageEditor(EditorActivity editorActivity, int position) {
		editorActivity.openImageEditor(position);
	}

	public static boolean setReorderLocked(EditorActivity editorActivity, boolean lock) {
		editorActivity.reorderLocked = lock;
		return lock;
	}

	public static void removeEmptyTexts(EditorActivity editorActivity) {
		editorActivity.removeEmptyTexts();
	}

	public static DragListView getDragList(EditorActivity editorActivity) {
		return editorActivity.dragList;
	}

	public static ArrayList getItems(EditorActivity editorActivity) {
		return editorActivity.items;
	}

	public static void confirmExit(EditorActivity editorActivity) {
		editorActivity.confirmExit();
	}

	@Override
	@SuppressLint("InflateParams")
	public void onCreate(Bundle savedInstanceState) {
		// rootView must be inflated before initViews, which looks up its children, and it is set
		// as content only after the views are built.
		super.onCreate(savedInstanceState);
		context = this;
		inflater = LayoutInflater.from(this);
		rootView = inflater.inflate(R.layout.editor, null);
		initViews();
		setContentView(rootView);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Dispatches on the result code set by the launched screen: 21 carries cropped file paths,
		// 22 a gallery selection.
		if (resultCode == 21 && data != null) {
			loadPickedImages(data.getStringArrayExtra("CROP_FILE_PATH"));
		} else if (resultCode == 22 && data != null) {
			selectedImages = data.getParcelableArrayListExtra("GALLERY_RESULT");
			if (selectedImages.size() != 0) {
				// When the list is only the hint plus one text item, that item is replaced by a
				// fresh empty one, so [hint, "abc"] becomes [hint, ""] before conversion.
				if (items.size() == 2) {
					if (items.get(1) instanceof TextItem) {
						items.set(1, createTextItem());
						adapter.notifyDataSetChanged();
					}
				}
			}
			// Conversion starts only when the dialog is not already showing and at least one image
			// was picked.
			if (!progressDialog.isShowing()) {
				if (selectedImages.size() != 0) {
					progressDialog.setMessage(getString(R.string.wait));
					progressDialog.show();
					// The task reads the selectedImages field, so the 0 passed here is not read by
					// convertInBackground.
					ConvertTask convertTask = new ConvertTask();
					convertTask.execute(0);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning false without calling super keeps the default back handling from closing
			// the screen; confirmExit decides.
			confirmExit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void initViews() {
		selectedImages = new ArrayList<GalleryItem>();
		photoButton = (ImageView) rootView.findViewById(R.id.image);
		albumButton = (TextView) rootView.findViewById(R.id.left);
		doneButton = (TextView) rootView.findViewById(R.id.right);
		container = (LinearLayout) rootView.findViewById(R.id.container);

		// Height 0 with weight 1 makes the scroll area take the space left over after the fixed
		// 50dp bar added below it.
		scrollView = new ScrollView(context);
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				0, 1));

		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				0));

		dragList = new DragListView(context);
		dragList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				0, 1));
		dragList.setCacheColorHint(Color.TRANSPARENT);
		dragList.setDividerHeight(0);
		dragList.setSelector(android.R.color.transparent);

		View transparentRow = new View(context);
		transparentRow.setLayoutParams(
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
								getResources().getDisplayMetrics())));
		transparentRow.setBackgroundColor(Color.BLACK);
		linearLayout.addView(dragList);
		scrollView.addView(linearLayout);

		container.addView(scrollView);
		container.addView(transparentRow);

		adapter = new EditorAdapter(context);
		// The starting intent must carry this list; an empty one gets a single blank text item so
		// there is something to edit.
		items = getIntent().getParcelableArrayListExtra("SENT_LIST_DATA");

		if (items.size() == 0) {
			items.add(createTextItem());
		}

		// Hint row at index 0: hintFlag 1 keeps mergeTextBlocks from merging into it,
		// isContentEmpty ignores its text, and onItemMoved refuses moves to 0, so it stays on top.
		TextItem textItem = createTextItem();
		textItem.hintFlag = 1;
		textItem.text = context.getResources().getString(R.string.touch_take_photo);
		textItem.textSize = 12.0F;
		items.add(0, textItem);

		adapter.setItems(items);

		ViewGroup.LayoutParams scrollViewParams = dragList.getLayoutParams();
		// List height is the screen height minus the 50dp bar and the status bar; for example, a
		// 1920px screen at density 3 with a 72px status bar gives 1920 - 150 - 72 = 1698.
		scrollViewParams.height = DisplayUtils.getScreenHeight(context)
				- (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
						context.getResources().getDisplayMetrics())
				- GalleryUtils.getStatusBarHeight(context);
		dragList.setLayoutParams(scrollViewParams);

		dragList.setDivider(null);
		dragList.setDragListener(new DragController());
		dragList.setAdapter(adapter);

		// One non-cancellable dialog is shared by loadPickedImages and both background tasks,
		// which dismiss it when they finish.
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);

		bindListeners();
	}

	private void loadPickedImages(String[] filePaths) {
		// Shows the dialog only if it is not already up; PathLoadTask's finishLoading dismisses
		// it.
		if (!progressDialog.isShowing()) {
			progressDialog.setMessage(getString(R.string.wait));
			progressDialog.show();
		}
		PathLoadTask pathLoadTask = new PathLoadTask();
		pathLoadTask.execute(filePaths);
	}

	private void convertImages(ArrayList<GalleryItem> images) {
		// Runs on ConvertTask's background thread and changes items directly; the adapter is
		// notified afterwards in finishConvert.
		if (images == null) {
			return;
		}

		// Replace mode counts only images, so for [hint, text, imgA, text, imgB] an editIndex of 1
		// gives replaceIndex 4; only the first picked image is used.
		if (editIndex != -1) {
			int count = 0;
			int replaceIndex = 0;
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i) instanceof ImageItem2) {
					if (editIndex == count) {
						replaceIndex = i;
						break;
					}
					count++;
				}
			}
			ImageItem2 imageData = (ImageItem2) items.get(replaceIndex);
			imageData.path = GalleryUtils.convertImagePath(images.get(0).path, context);
			imageData.imageInfo = GalleryUtils.loadImageInfo(imageData.path, context);
			items.set(replaceIndex, imageData);
			editIndex = -1;
		} else {
			// Append mode: before each picked image a progress message such as "[2 / 5]" goes to
			// the handler, then the image is appended at the end with margin 10 and its converted
			// path and loaded info.
			for (int i = 0; i < images.size(); i++) {
				handler.sendMessage(
						Message.obtain(handler, 0, "변환중 [" + (i + 1) + " / " + images.size() + "]"));

				ImageItem2 imageData = new ImageItem2();
				imageData.type = 0;
				imageData.path = images.get(i).path;
				imageData.margin = 10.0F;
				imageData.path = GalleryUtils.convertImagePath(imageData.path, context);
				imageData.imageInfo = GalleryUtils.loadImageInfo(imageData.path, context);
				items.add(imageData);
			}

			// Renumbering after appending keeps image numbers in list order.
			renumberImages();
		}
	}

	private void bindListeners() {
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
		dragList.setOnItemClickListener(new ItemClickListener4(this));
		photoButton.setOnClickListener(new PhotoButtonListener(this));
		albumButton.setOnClickListener(new AlbumButtonListener(this));
		doneButton.setOnClickListener(new DoneButtonListener(this));
		adapter.setChangeListener(new AdapterChangeListener(this));
	}

	private boolean isContentEmpty() {
		// Content counts as empty when there are no images and every text is empty or equal to the
		// hint string; [hint, ""] returns true, and so does text the user typed that matches the
		// hint.
		int imageCount = 0;
		int textLength = 0;

		if (items != null && items.size() == 0) {
			return true;
		}

		if (items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i) instanceof TextItem) {
					TextItem textData = (TextItem) items.get(i);
					if (!TextUtils.isEmpty(textData.text)) {
						if (!textData.text.equals(getResources().getString(R.string.touch_take_photo))) {
							textLength = textLength + textData.text.length();
						}
					}
				} else if (items.get(i) instanceof ImageItem2) {
					imageCount = imageCount + 1;
				}
			}

			if (imageCount == 0 && textLength == 0) {
				return true;
			}
		}

		return false;
	}

	private void confirmExit() {
		// Asks for confirmation only when there is content; the positive button is handled by
		// ExitConfirmListener, and cancel just closes the dialog.
		if (!isContentEmpty()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(context.getResources().getString(R.string.screen_name_quit));
			builder.setMessage(context.getResources().getString(R.string.msg_ask_quit));
			builder.setPositiveButton(context.getResources().getString(R.string.confirm),
					new ExitConfirmListener(this));
			builder.setNegativeButton(context.getResources().getString(R.string.cancel), null);
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		} else {
			finish();
		}
	}

	private void showImageActions(ImageItem2 imageData, int index) {
		// The order of these options fixes the indices ImageActionListener receives; this local
		// array shadows the items field.
		CharSequence[] items = { getResources().getString(R.string.action_mask),
				getResources().getString(R.string.action_remove),
				getResources().getString(R.string.action_change_order),
				getResources().getString(R.string.action_edit) };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(items, new ImageActionListener(this, index, imageData));
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void openImageEditor(int index) {
		// Collects every image's path in list order and passes them with POSITION; the edited
		// paths return with code 21, and processPaths matches them to images by the same order.
		selectedImages.clear();
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof ImageItem2) {
				ImageItem2 imageData = (ImageItem2) items.get(i);
				GalleryItem galleryData = new GalleryItem();
				galleryData.path = imageData.path;
				galleryData.imageInfo = imageData.imageInfo;
				selectedImages.add(galleryData);
			}
		}
		Intent intent = new Intent(context, EditorImageModulatorActivity.class);
		intent.putExtra("POSITION", index);

		ArrayList<String> mUriData = new ArrayList<String>();
		for (int i = 0; i < selectedImages.size(); i++) {
			mUriData.add(selectedImages.get(i).path);
		}

		intent.putStringArrayListExtra("URI_DATA", mUriData);
		startActivityForResult(intent, 21);
	}

	private void removeImage(ImageItem2 item) {
		// Removes only the first image whose path matches ignoring case, then renumbers and
		// rebuilds the text blocks.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof ImageItem2) {
				ImageItem2 imageData = (ImageItem2) items.get(i);
				if (imageData.path.equalsIgnoreCase(item.path)) {
					items.remove(i);
					break;
				}
			}
		}

		renumberImages();
		removeEmptyTexts();
		ensureTextBlocks(1);

		// Size 1 means only the hint is left, so an empty text block is added to keep an editable
		// row.
		if (items.size() == 1) {
			TextItem textItem = createTextItem();
			items.add(textItem);
		}

		adapter.notifyDataSetChanged();
	}

	private void renumberImages() {
		// Gives images 1-based numbers in list order, so [hint, img, text, img] gets 1 and 2;
		// processPaths relies on these numbers.
		int count = 0;
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof ImageItem2) {
				ImageItem2 imageData = (ImageItem2) items.get(i);
				count = count + 1;
				imageData.number = count;
			}
		}
	}

	private void removeEmptyTexts() {
		// Drops text items whose text is null or empty; the hint is kept because its text is not
		// empty.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof TextItem) {
				TextItem textData = (TextItem) items.get(i);
				if (TextUtils.isEmpty(textData.text)) {
					items.remove(i);
				}
			}
		}
	}

	private void updateTextFlags() {
		// Marks empty text items with emptyFlag 1 and others 0; ensureTextBlocks sets it back to 0
		// for every text item at drag end.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof TextItem) {
				TextItem textData = (TextItem) items.get(i);
				if (TextUtils.isEmpty(textData.text)) {
					textData.emptyFlag = 1;
				} else {
					textData.emptyFlag = 0;
				}
			}
		}
	}

	// TODO: 매직 넘버 의미해석 필요
	private void applyImageRotation(int angle) {
		// Every image gets the same value from GalleryUtils.convertRotation; drag code passes 9
		// while dragging and 0 when the drag ends.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof ImageItem2) {
				ImageItem2 imageData = (ImageItem2) items.get(i);
				imageData.rotation = GalleryUtils.convertRotation(angle, context);
			}
		}
	}

	private void mergeTextBlocks() {
		// Folds runs of non-empty text items not split by an image into the first one, joined by a
		// blank line, so [hint, "a", "b", img] becomes [hint, "a\n\nb", img]; empty texts do not
		// break a run, and the hint never becomes a merge target.
		boolean textMerged = false;
		int mergeIndex = -1;

		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof TextItem) {
				TextItem textData = (TextItem) items.get(i);
				if (!TextUtils.isEmpty(textData.text)) {
					if (textMerged) {
						TextItem previousData = (TextItem) items.get(mergeIndex);
						String value = previousData.text;
						value += "\n\n";
						value += textData.text;
						previousData.text = value;
						// The folded item is removed from the list because its text now lives in
						// the earlier block.
						items.remove(i);
						continue;
					}

					if (textData.hintFlag == 0) {
						textMerged = true;
						mergeIndex = i;
					} else {
						textMerged = false;
					}
				}
			} else {
				textMerged = false;
			}
		}
	}

	private void ensureTextBlocks(float fontSizeDefault) {
		// Adds a text block at index 0 if missing, after each image that is not followed by text,
		// and at the end if the list ends with an image; new blocks get scale fontSizeDefault. For
		// example, [hint, img1, img2] becomes [hint, img1, text, img2, text].
		for (int i = 0; i < items.size(); i++) {
			if (i == 0 && items.size() > 0) {
				if (!(items.get(0) instanceof TextItem)) {
					TextItem textItem = createTextItem();
					textItem.scale = fontSizeDefault;
					items.add(0, textItem);
				}
			} else if (items.get(i) instanceof ImageItem2) {
				if (i + 1 < items.size()) {
					if (!(items.get(i + 1) instanceof TextItem)) {
						TextItem textItem = createTextItem();
						textItem.scale = fontSizeDefault;
						items.add(i + 1, textItem);
					}
				}
			} else if (items.get(i) instanceof TextItem) {
				TextItem textItem = (TextItem) items.get(i);
				textItem.emptyFlag = 0;
			}
		}

		if (items.get(items.size() - 1) instanceof ImageItem2) {
			TextItem textItem = createTextItem();
			textItem.scale = fontSizeDefault;
			items.add(textItem);
		}

		// Merging runs after insertion so neighbouring texts left by a move or removal become one
		// block.
		mergeTextBlocks();

		// Fallback so the list is never left with no rows.
		if (items.size() == 0) {
			items.add(createTextItem());
		}
	}

	private TextItem createTextItem() {
		// Blank editable text item with size 15 and both flags 0; callers set scale or turn it
		// into the hint.
		TextItem textData = new TextItem();
		textData.type = 1;
		textData.text = "";
		textData.textSize = 15.0F;
		textData.hintFlag = 0;
		textData.emptyFlag = 0;
		return textData;
	}

	private void openGallery(int gridCounter) {
		// gridCounter is formatted into the toast and passed to the gallery; single choice is
		// requested when editIndex marks an image to replace, and the gallery replies with code
		// 22.
		if (!toastShown) {
			Toast.makeText(context, String
					.format(context.getResources().getString(R.string.select_max_photo_count), gridCounter),
					Toast.LENGTH_SHORT).show();
			toastShown = true;
		}

		Intent intent = new Intent(context, EditorGalleryActivity.class);
		intent.putExtra("GRID_COUNTER", gridCounter);
		intent.putExtra("SINGLE_CHOICE_MODE", (editIndex != -1) ? true : false);
		startActivityForResult(intent, 22);
		overridePendingTransition(R.raw.beep, R.anim.photo_menu_anim);
	}

	/**
	 * Drag life cycle: picking dims the item to alpha 0.2, each move shifts the list, dropping
	 * restores alpha 1, and drag end cleans up the text blocks.
	 */
	class DragController extends DragListView.DragListener {
		@Override
		public int onItemPicked(int position) {
			updateTextFlags();
			applyImageRotation(9);
			DraggableItem item = (DraggableItem) getItems(EditorActivity.this).get(position);
			item.alpha = 0.2f;
			draggedIndex = position;
			getDragList(EditorActivity.this).invalidateViews();
			return position;
		}

		@Override
		public int onItemMoved(int from, int to) {
			// A move to 0 is refused so nothing takes the hint's place.
			if (to == 0) {
				return from;
			}

			if (from < 0 || to < 0 || from == to) {
				return from;
			}

			if (!reorderLocked) {
				// Shifts the items between the two positions by one and puts the dragged item at
				// to; moving 1 to 3 in [h, A, B, C] gives [h, B, C, A].
				if (from < to) {
					DraggableItem selected = (DraggableItem) getItems(EditorActivity.this).get(from);
					while (from < to) {
						getItems(EditorActivity.this).set(from, getItems(EditorActivity.this).get(++from));
					}
					getItems(EditorActivity.this).set(to, selected);
				} else if (from > to) {
					DraggableItem selected = (DraggableItem) getItems(EditorActivity.this).get(from);
					while (from > to) {
						getItems(EditorActivity.this).set(from, getItems(EditorActivity.this).get(--from));
					}
					getItems(EditorActivity.this).set(to, selected);
				}
				updateTextFlags();
				applyImageRotation(9);
			}
			// The returned position becomes the list view's current drag position.
			draggedIndex = to;
			getDragList(EditorActivity.this).invalidateViews();
			return to;
		}

		@Override
		public boolean onItemDropped(int startPosition, int endPosition) {
			// Restores full opacity on the item at the last tracked position and clears the drag
			// state.
			DraggableItem selectedData = (DraggableItem) getItems(EditorActivity.this).get(draggedIndex);
			selectedData.alpha = 1.0f;
			draggedIndex = -1;
			getDragList(EditorActivity.this).invalidateViews();
			return super.onItemDropped(startPosition, endPosition);
		}

		@Override
		public void onDragStart() {
			super.onDragStart();
		}

		@Override
		public void onDragEnd() {
			// Cleanup order matters: empty texts go first, then ensureTextBlocks re-inserts and
			// merges blocks, and renumbering runs on the final order before the adapter refreshes.
			removeEmptyTexts(EditorActivity.this);
			ensureTextBlocks(EditorActivity.this, 1);
			renumberImages();
			applyImageRotation(0);
			getEditorAdapter(EditorActivity.this).notifyDataSetChanged();
			super.onDragEnd();
		}
	}

	/**
	 * processPaths runs on a background thread; finishLoading runs on the UI thread, dismisses the
	 * dialog and refreshes the adapter.
	 */
	private class PathLoadTask extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String... params) {
			return processPaths(params);
		}

		@Override
		protected void onPostExecute(Void result) {
			finishLoading(result);
		}

		protected void finishLoading(Void result) {
			if (getProgressDialog(EditorActivity.this).isShowing()) {
				getProgressDialog(EditorActivity.this).setMessage(getString(R.string.wait));
				getProgressDialog(EditorActivity.this).dismiss();
			}
			getEditorAdapter(EditorActivity.this).notifyDataSetChanged();
			super.onPostExecute(result);
		}

		protected Void processPaths(String... params) {
			// params must list paths in the same order as the images, at least one per image; an
			// image numbered count + 1 whose path differs gets the new path and reloaded info, so
			// with images p1, p2 and params [p1, q2] only the second changes.
			int count = 0;

			for (int i = 0; i < getItems(EditorActivity.this).size(); i++) {
				if (getItems(EditorActivity.this).get(i) instanceof ImageItem2) {
					ImageItem2 imageData = (ImageItem2) getItems(EditorActivity.this).get(i);
					if (imageData.number == count + 1) {
						if (!imageData.path.equalsIgnoreCase(params[count])) {
							imageData.path = params[count];
							imageData.imageInfo =
									GalleryUtils.loadImageInfo(imageData.path, getEditorContext(EditorActivity.this));
						}
					}
					count++;
				}
			}

			return null;
		}
	}

	/**
	 * Converts and cleans up on a background thread, then dismisses the dialog and refreshes the
	 * adapter on the UI thread.
	 */
	private class ConvertTask extends AsyncTask<Integer, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Integer... params) {
			return convertInBackground(params);
		}

		@Override
		protected void onPostExecute(Void result) {
			finishConvert(result);
		}

		protected void finishConvert(Void result) {
			if (getProgressDialog(EditorActivity.this).isShowing()) {
				getProgressDialog(EditorActivity.this).dismiss();
			}
			getEditorAdapter(EditorActivity.this).notifyDataSetChanged();
			super.onPostExecute(result);
		}

		protected Void convertInBackground(Integer... params) {
			// Conversion runs first so new images exist when ensureTextBlocks adds text blocks
			// after them.
			convertImages(selectedImages);
			removeEmptyTexts(EditorActivity.this);
			ensureTextBlocks(EditorActivity.this, 1);
			return null;
		}
	}
}
