package o;

import android.view.ViewTreeObserver;

import com.ebay.kr.auction.editor.EditorActivity;

/** At the old editor's first layout the list is drawn again, now that its width is known (pictures are sized by it). */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	private final EditorActivity activity;

	public LayoutListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		if (!EditorActivity.isDataLoaded(activity)) {
			EditorActivity.setDataLoaded(activity, true);
			EditorActivity.getEditorAdapter(activity).notifyDataSetChanged();
		}
	}
}
