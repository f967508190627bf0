package o;

import android.content.DialogInterface;

import com.ebay.kr.auction.editor.EditorActivity;

/** The old editor's quit prompt, confirmed: the screen closes and its content is dropped. */
public class ExitConfirmListener implements DialogInterface.OnClickListener {
	private final EditorActivity activity;

	public ExitConfirmListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
