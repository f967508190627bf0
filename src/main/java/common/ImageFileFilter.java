package common;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

import com.ebay.kr.auction.premiumfeedback.editor.GalleryActivity;

/** Accepts the picture files of a folder (by extension), for the gallery's folder counts. */
public class ImageFileFilter implements FileFilter {

	public ImageFileFilter(GalleryActivity activity) {
	}

	@Override
	public boolean accept(File file) {
		String name = file.getName().toLowerCase(Locale.US);
		return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
				|| name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp"));
	}
}
