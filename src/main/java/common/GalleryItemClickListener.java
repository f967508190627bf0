package common;

import com.ebay.kr.auction.editor.EditorGalleryActivity;

import java.util.ArrayList;

/**
 * A tap in the gallery grid: the camera tile opens the camera, an image is selected or
 * unselected; in single choice a new selection replaces the one before.
 */
public class GalleryItemClickListener implements GalleryAdapter.OnItemClickListener {

    private final EditorGalleryActivity activity;

    public GalleryItemClickListener(EditorGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        ArrayList<ListItem> items = EditorGalleryActivity.getItems(activity);
        if (index < 0 || index >= items.size()) {
            return;
        }
        ListItem item = items.get(index);
        if (!(item instanceof GalleryItem)) {
            EditorGalleryActivity.openCamera(activity);
            return;
        }
        boolean select = ((GalleryItem) item).selected != 1;
        if (select && EditorGalleryActivity.isSingleChoice(activity)) {
            for (int i = 0; i < items.size(); i++) {
                if (i != index && items.get(i) instanceof GalleryItem && ((GalleryItem) items.get(i)).selected == 1) {
                    EditorGalleryActivity.check(activity, i, false);
                }
            }
        }
        EditorGalleryActivity.check(activity, index, select);
    }
}
