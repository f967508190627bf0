package o;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.editor.EditorActivity;

/** A tap on a picture of the old editor's list offers its actions; the index is its place among the pictures. */
public class ItemClickListener4 implements AdapterView.OnItemClickListener {
	private final EditorActivity activity;

	public ItemClickListener4(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = EditorActivity.getItems(activity).get(position);
		if (item instanceof ImageItem2) {
			EditorActivity.showImageActions(activity, (ImageItem2) item, ((ImageItem2) item).number - 1);
		}
	}
}
