/*
 * Handles clicks on the gallery screen for an action code fixed at construction. Action 0 gathers
 * the file path of every selected picture from the activity's adapter and, when at least one
 * exists, opens ImageTransformActivity for a result. Any other action backs out of the activity.
 */
package com.ebay.kr.picturepicker.gallery;

import com.ebay.kr.picturepicker.editor.ImageTransformActivity;

import kotlin.collections.CollectionsKt;

import app.gallery.GalleryPicture;

public final class GalleryClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final GalleryRenewalActivity activity;

    public GalleryClickListener(final GalleryRenewalActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (action) {
            case 0:
                final GalleryRenewalActivity activity = this.activity;

                java.util.ArrayList selectedItems = activity.getAdapter().getSelectedItems();
                // Builds the path list in selection order, one entry per picture, so three
                // selected pictures give a three-element list.
                java.util.List imagePaths = new java.util.ArrayList(selectedItems.size());
                for (GalleryPicture image : (java.util.ArrayList<GalleryPicture>) selectedItems) {
                    imagePaths.add(image.getPath());
                }
                final java.util.List tempPaths = imagePaths;
                // When nothing is selected, no activity starts and the click has no effect.
                if (tempPaths.isEmpty() == false) {
                    android.content.Intent mIntent = new android.content.Intent(activity, ImageTransformActivity.class);
                    // Both the REQUEST_FROM extra and the request code are enum ordinals, so
                    // reordering the RequestType constants changes the numbers the receiver sees.
                    mIntent.putExtra(
                        "REQUEST_FROM",
                        com.ebay.kr.picturepicker.common.PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY.ordinal()
                    );
                    mIntent.putStringArrayListExtra("URI_DATA", new java.util.ArrayList(tempPaths));
                    activity.startActivityForResult(
                        mIntent,
                        com.ebay.kr.picturepicker.common.PictureBridgeActivity.RequestType.REQUEST_PICKER_EDIT.ordinal()
                    );
                }
                return;
            default:
                this.activity.onBackPressed();
        }
    }
}
