package common;

import android.widget.PopupWindow;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.premiumfeedback.editor.GalleryActivity;

/** When the gallery's folder popup closes, the folder name's arrow points down again. */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
	private final GalleryActivity activity;

	public PopupDismissListener(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		GalleryActivity.getFolderNameView(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.photoeditor_ic_arrow_down, 0);
	}
}
