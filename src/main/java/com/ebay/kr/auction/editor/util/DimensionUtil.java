package com.ebay.kr.auction.editor.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.TypedValue;

import com.ebay.kr.mage.common.AppEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sizes and picture files of the old photo editor: dp to px, the size of a picture on disk, and
 * new JPEG files for taken pictures (the app's pictures folder) and edited copies (its cache).
 */
public class DimensionUtil {

	public static float dpToPx(Context context, float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	/** Width and height of the picture at path, read from its header only. */
	public static Point getImageSize(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		return new Point(options.outWidth, options.outHeight);
	}

	/** A new empty JPEG file for a taken picture, named by the time it was taken. */
	public static File createImageFile() throws IOException {
		Context context = AppEnvironment.INSTANCE.getAppContext();
		File dir = context.getExternalFilesDir("Pictures");
		if (dir == null) {
			dir = new File(context.getFilesDir(), "Pictures");
		}
		return createFile(dir);
	}

	/** A new empty JPEG file in the cache, for a working copy of a picture being edited. */
	public static File createTempImageFile() {
		try {
			return createFile(AppEnvironment.INSTANCE.getAppContext().getCacheDir());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static File createFile(File dir) throws IOException {
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
		return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
	}
}
