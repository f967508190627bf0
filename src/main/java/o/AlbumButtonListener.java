package o;

import android.view.View;

import com.ebay.kr.auction.editor.EditorActivity;

/** The old editor's album button: pictures to add are picked in the gallery (three columns, several at once). */
public class AlbumButtonListener implements View.OnClickListener {
	private final EditorActivity activity;

	public AlbumButtonListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EditorActivity.setEditIndex(activity, -1);
		EditorActivity.openGallery(activity, 3);
	}
}
