package common;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.provider.MediaStore;

import com.ebay.kr.auction.editor.util.DimensionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The old photo gallery's helpers: the device's images, newest first; a path's place in a list of
 * items; the selected items in the order they were picked.
 */
public final class GalleryUtils {

    private GalleryUtils() {
    }

    /** Adds the device's images (newest first) to the list; nothing when they can't be read. */
    @SuppressWarnings("deprecation")
    public static void loadImages(ArrayList<GalleryImage> images, Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[] { MediaStore.Images.Media.DATA }, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return;
            }
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                if (path != null) {
                    GalleryImage image = new GalleryImage();
                    image.path = path;
                    images.add(image);
                }
            }
        } catch (RuntimeException e) {
            ErrorLogger.log("갤러리 이미지를 읽지 못했습니다. " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** The index of the item with this path (case ignored) in the list, or -1. */
    public static int indexOf(ArrayList<GalleryItem> items, String path) {
        if (items == null || path == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (path.equalsIgnoreCase(items.get(i).path)) {
                return i;
            }
        }
        return -1;
    }

    /** Orders the items by their place in the selection, first picked first (or last first). */
    public static void sortItems(ArrayList<GalleryItem> items, final boolean ascending) {
        Collections.sort(items, new Comparator<GalleryItem>() {
            @Override
            public int compare(GalleryItem a, GalleryItem b) {
                return ascending ? Integer.compare(a.position, b.position) : Integer.compare(b.position, a.position);
            }
        });
    }

    /** The system status bar's height in px; 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The old editor's working copy of a picked picture (in the cache), so later edits leave the original alone. */
    public static String convertImagePath(String path, Context context) {
        return CameraUtil.copyImageToCache(path, context);
    }

    /** Width and height of the picture at path. */
    public static Point loadImageInfo(String path, Context context) {
        return DimensionUtil.getImageSize(path);
    }

    /** The tilt in degrees the old editor's pictures take while a row is dragged (0 once dropped). */
    public static float convertRotation(int angle, Context context) {
        return angle;
    }
}
