package o;

import com.ebay.kr.auction.editor.EditorActivity;

/**
 * The old editor's list rows tell the screen here that a text was changed (the content is then
 * modified) and when a text is being typed (rows are not reordered meanwhile).
 */
public class AdapterChangeListener {
	private final EditorActivity activity;

	public AdapterChangeListener(EditorActivity activity) {
		this.activity = activity;
	}

	public void onTextChanged(TextItem item) {
		EditorActivity.setModified(activity, true);
	}

	public void onEditing(boolean editing) {
		EditorActivity.setReorderLocked(activity, editing);
	}
}
