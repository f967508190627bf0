package o;

import android.view.View;

import com.ebay.kr.auction.editor.EditorActivity;

/** The old editor's photo button: pictures to add are picked in the gallery (three columns, several at once). */
public class PhotoButtonListener implements View.OnClickListener {
	private final EditorActivity activity;

	public PhotoButtonListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EditorActivity.setEditIndex(activity, -1);
		EditorActivity.openGallery(activity, 3);
	}
}
