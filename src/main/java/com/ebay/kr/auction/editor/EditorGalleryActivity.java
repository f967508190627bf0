/*
 * Shows device images in a grid and tracks which ones the user picks, with a camera shortcut whose
 * result is merged back into the selection. initViews reads the intent extras, builds the item
 * list through refreshGalleryItems and attaches listener objects, which reach back into the
 * activity through the static accessors at the end. The item list always starts with one header
 * entry followed by one entry per image, so an image's list position is its image index plus one.
 * When the camera screen returns a path, the current selection is captured, the list is rebuilt
 * from storage with that selection restored, and the new photo is checked.
 */
package com.ebay.kr.auction.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import java.util.ArrayList;

import common.ErrorLogger;
import common.GalleryAdapter;
import common.GalleryImage;
import common.GalleryItem;
import common.GalleryUtils;
import common.HeaderItem;
import common.ListItem;
import common.LoadingDialog2;
import common.CameraButtonListener;
import common.DoneButtonListener2;
import common.GalleryItemClickListener;

public class EditorGalleryActivity extends Activity {
    /**
     * Holds the activity itself; it is set in onCreate before initViews, which passes it to the
     * adapter and the image loader.
     */
    private Context appContext;
    private TextView headerTitleView;
    private TextView doneButton;
    private GridView gridView;
    private GalleryAdapter galleryAdapter;
    /**
     * Header at position 0, then one entry per image; the same list is passed to the adapter and
     * returned to listeners through getItems.
     */
    private ArrayList<ListItem> galleryItems;
    /**
     * Snapshot of the selection taken just before a rebuild; loadGalleryItems uses it to restore
     * selected and position on matching paths.
     */
    private ArrayList<GalleryItem> photoList;
    /**
     * Column count for the grid, read from the GRID_COUNTER extra; a value of 1 also forces
     * single-choice mode.
     */
    private int gridCounter;
    private boolean singleChoiceMode;
    private LoadingDialog2 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appContext = this;
        setContentView(R.layout.editor_gallery);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 19: result of the camera confirm screen
        if (requestCode == 19) {
                // A null data skips all work and falls through to super.
                if (data != null) {
                    String filePath = data.getStringExtra("FILE_PATH");
                    if (!TextUtils.isEmpty(filePath)) {
                        // The selection is captured before loadGalleryItems clears the list,
                        // otherwise the previous picks would be lost in the rebuild.
                        photoList = getSelectedItems(true);
                        loadGalleryItems();
                        // The path comparison ignores case and stops at the first match, so at
                        // most one item is checked; if the new file is not among the loaded
                        // images, nothing is checked.
                        for (int i = 0; i < galleryItems.size(); i++) {
                            ListItem galleryItem = galleryItems.get(i);
                            if (galleryItem instanceof GalleryItem) {
                                if (((GalleryItem) galleryItem).path.equalsIgnoreCase(filePath)) {
                                    setItemChecked(i, true);
                                    break;
                                }
                            }
                        }
                    } else {
                        // An empty or missing path is only logged together with the returned
                        // extras, and the list is left as it was.
                        ErrorLogger.log("카메라에서 촬영한 이미지 경로가 전달되지 않았습니다. "
                                + data.getExtras().toString());
                    }
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Initialize Views
     */
    private void initViews() {
        loadingDialog = new LoadingDialog2(this, R.style.LoadingDialogStyle2);
        galleryItems = new ArrayList<ListItem>();
        galleryAdapter = new GalleryAdapter(appContext);
        headerTitleView = (TextView) findViewById(R.id.txtGalleryFilter);
        doneButton = (TextView) findViewById(R.id.txtButtonDone);
        gridView = (GridView) findViewById(R.id.gridView);
        // A missing extra defaults to 1, which makes singleChoiceMode true whatever
        // SINGLE_CHOICE_MODE says; for example, GRID_COUNTER 3 with SINGLE_CHOICE_MODE false gives
        // multi-select in three columns.
        gridCounter = getIntent().getIntExtra("GRID_COUNTER", 1);
        singleChoiceMode = getIntent().getBooleanExtra("SINGLE_CHOICE_MODE", false);
        if (gridCounter == 1) {
            singleChoiceMode = true;
        }
        // Runs before setAdapter, so the adapter already has its items and column count when the
        // grid first binds.
        refreshGalleryItems();
        gridView.setAdapter(galleryAdapter);
        bindListeners();
    }

    /**
     * Bind listeners
     */
    private void bindListeners() {
        // The header title acts as the camera button.
        headerTitleView.setOnClickListener(new CameraButtonListener(this));
        doneButton.setOnClickListener(new DoneButtonListener2(this));
        galleryAdapter.setOnItemClickListener(new GalleryItemClickListener(this));
    }

    /**
     * Set grid items
     */
    private void loadGalleryItems() {
        // Rebuilds in place without calling setItems or setColumnCount again, so it depends on
        // refreshGalleryItems having run first.
        galleryItems.clear();
        ArrayList<GalleryImage> images = new ArrayList<GalleryImage>();
        GalleryUtils.loadImages(images, appContext);
        // Starting at -1 inserts the header first; with 3 images this yields 4 entries, with the
        // images at positions 1 to 3.
        for (int i = -1; i < images.size(); i++) {
            if (i == -1) {
                HeaderItem headerItem = new HeaderItem();
                headerItem.type = 0;
                galleryItems.add(headerItem);
            } else {
                GalleryItem galleryItem = new GalleryItem();
                galleryItem.type = 1;
                galleryItem.path = images.get(i).path;
                // A path found in photoList is marked selected, with its index in that list as
                // position, so the earlier pick order is kept; unmatched paths keep their default
                // values.
                int index = GalleryUtils.indexOf(photoList, images.get(i).path);
                if (index != -1) {
                    galleryItem.selected = 1;
                    galleryItem.position = index;
                }
                galleryItems.add(galleryItem);
            }
        }
        galleryAdapter.notifyDataSetChanged();
    }

    /**
     * Get selected items
     *
     * @param sort Sort flag
     * @return Selected items list
     */
    private ArrayList<GalleryItem> getSelectedItems(boolean sort) {
        ArrayList<GalleryItem> selectedItems = new ArrayList<GalleryItem>();
        if (galleryItems == null || galleryItems.size() == 0) {
            return selectedItems;
        }
        for (int i = 0; i < galleryItems.size(); i++) {
            ListItem listItem = galleryItems.get(i);
            if (listItem instanceof GalleryItem) {
                GalleryItem galleryItem = (GalleryItem) listItem;
                // Both checks must hold, so a selected item whose position is -1 is left out.
                if (galleryItem.selected == 1 && galleryItem.position != -1) {
                    selectedItems.add(galleryItem);
                }
            }
        }
        // The sort flag is passed straight to GalleryUtils.sortItems; every caller here passes
        // true.
        GalleryUtils.sortItems(selectedItems, sort);
        return selectedItems;
    }

    /**
     * Refresh Gallery Items
     */
    private void refreshGalleryItems() {
        galleryItems.clear();
        ArrayList<GalleryImage> images = new ArrayList<GalleryImage>();
        GalleryUtils.loadImages(images, appContext);
        for (int i = -1; i < images.size(); i++) {
            if (i == -1) {
                HeaderItem headerItem = new HeaderItem();
                headerItem.type = 0;
                galleryItems.add(headerItem);
            } else {
                GalleryItem galleryItem = new GalleryItem();
                galleryItem.type = 1;
                galleryItem.path = images.get(i).path;
                galleryItems.add(galleryItem);
            }
        }
        // Hands the list and the column count to the adapter; unlike loadGalleryItems, no selected
        // or position values are set here.
        galleryAdapter.setItems(galleryItems);
        galleryAdapter.setColumnCount(gridCounter);
        galleryAdapter.notifyDataSetChanged();
    }

    /**
     * Start CameraConfirmActivity
     */
    private void startCameraConfirm() {
        Intent intent = new Intent(appContext, EditorCameraConfirmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 19 must match the check in onActivityResult for the returned path to be
        // handled.
        startActivityForResult(intent, 19);
    }

    private void setItemChecked(int index, boolean checked) {
        // The index is a position in galleryItems, with the header counted.
        galleryAdapter.setChecked(index, checked);
    }

    @Override
    protected void onDestroy() {
        // Adapter resources are released before super.onDestroy.
        if (galleryAdapter != null) {
            galleryAdapter.release();
        }
        super.onDestroy();
        // The dialog is dismissed and cleared only when it is showing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // Accessors used by the screen's listener classes
    public static ArrayList<ListItem> getItems(EditorGalleryActivity activity) {
        return activity.galleryItems;
    }

    public static boolean isSingleChoice(EditorGalleryActivity activity) {
        return activity.singleChoiceMode;
    }

    public static void check(EditorGalleryActivity activity, int index, boolean checked) {
        activity.setItemChecked(index, checked);
    }

    public static void openCamera(EditorGalleryActivity activity) {
        activity.startCameraConfirm();
    }

    /**
     * Always returns the sorted selection built by getSelectedItems(true).
     */
    public static ArrayList<GalleryItem> getSelection(EditorGalleryActivity activity) {
        return activity.getSelectedItems(true);
    }
}
