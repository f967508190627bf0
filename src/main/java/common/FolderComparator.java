package common;

import java.util.Comparator;

import com.ebay.kr.auction.premiumfeedback.editor.GalleryActivity;

/** Orders the premium-feedback gallery's folders (after the camera folder) by name. */
public class FolderComparator implements Comparator<FolderItem> {

	public FolderComparator(GalleryActivity.FolderLoadTask task) {
	}

	@Override
	public int compare(FolderItem a, FolderItem b) {
		return a.name.compareToIgnoreCase(b.name);
	}
}
