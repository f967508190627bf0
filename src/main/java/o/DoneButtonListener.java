package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.editor.EditorActivity;

import java.util.ArrayList;

/**
 * The old editor's done button: its texts and pictures, in order and without the hint row, go
 * back to its caller under the key they came in with ("SENT_LIST_DATA"), and the screen closes.
 */
public class DoneButtonListener implements View.OnClickListener {
	private final EditorActivity activity;

	public DoneButtonListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EditorActivity.removeEmptyTexts(activity);
		ArrayList<DraggableItem> items = new ArrayList<DraggableItem>();
		for (Object item : EditorActivity.getItems(activity)) {
			if (!(item instanceof TextItem) || ((TextItem) item).hintFlag == 0) {
				items.add((DraggableItem) item);
			}
		}
		Intent data = new Intent();
		data.putParcelableArrayListExtra("SENT_LIST_DATA", items);
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
