package common;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.TypedValue;

import com.ebay.kr.auction.editor.util.DimensionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picture helpers of the premium-feedback editor: dp, the memory a picture needs against the
 * app's limit (in MB), and working copies of pictures in the cache.
 */
public class CameraUtil {

	public static int dpToPx(Context context, float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static ActivityManager getActivityManager(Context context) {
		return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	}

	/** MB an ARGB picture of width by height takes. */
	public static int getRequiredMemory(ActivityManager activityManager, int width, int height, Context context) {
		return (int) ((long) width * height * 4 / (1024 * 1024));
	}

	/** The app's heap class in MB. */
	public static int getMemoryLimit(Context context) {
		return getActivityManager(context).getMemoryClass();
	}

	/** A copy of the picture at path in the cache; the path itself when it can't be copied. */
	public static String copyImageToCache(String path, Context context) {
		File copy = createTempFile(".jpg");
		try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(copy)) {
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
			return copy.getAbsolutePath();
		} catch (IOException e) {
			copy.delete();
			return path;
		}
	}

	/**
	 * A new file name in the cache ending with suffix; the file itself is not there until written
	 * (the editor falls back to a page's copy when its output file does not exist).
	 */
	public static File createTempFile(String suffix) {
		File file = DimensionUtil.createTempImageFile();
		file.delete();
		return file.getName().endsWith(suffix) ? file : new File(file.getParentFile(), file.getName() + suffix);
	}

	/** A new file for a taken picture in the app's pictures folder, ending with suffix; null when it can't be made. */
	public static File createOutputFile(String suffix) {
		try {
			File file = DimensionUtil.createImageFile();
			if (file.getName().endsWith(suffix)) {
				return file;
			}
			File renamed = new File(file.getPath() + suffix);
			return file.renameTo(renamed) ? renamed : null;
		} catch (IOException e) {
			return null;
		}
	}

	/** Adds the device's images, newest first; files gone from disk and "mini_" thumbnails are left out. */
	public static void scanImages(ArrayList<GalleryImage> images, Context context) {
		scanFolderImages(images, context, null);
	}

	/** The same for the images of the folder at path (not its subfolders); all folders when path is null. */
	public static void scanFolderImages(ArrayList<GalleryImage> images, Context context, String path) {
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.ImageColumns.DATA }, path == null ? null : MediaStore.Images.ImageColumns.DATA + " LIKE ?",
				path == null ? null : new String[] { path + "/%" }, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
		if (cursor == null) {
			return;
		}
		int column = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
		while (cursor.moveToNext()) {
			File file = new File(cursor.getString(column));
			if ((path == null || path.equals(file.getParent())) && file.exists() && !file.getName().startsWith("mini_")) {
				GalleryImage image = new GalleryImage();
				image.path = file.getPath();
				images.add(image);
			}
		}
		cursor.close();
	}
}
