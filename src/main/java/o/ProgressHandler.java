package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ebay.kr.auction.editor.EditorActivity;

/** Shows the old editor's conversion progress (message 0, its text) in its progress dialog, on the main thread. */
public class ProgressHandler extends Handler {
	private final EditorActivity activity;

	public ProgressHandler(EditorActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0 && EditorActivity.getProgressDialog(activity) != null) {
			EditorActivity.getProgressDialog(activity).setMessage((String) msg.obj);
		}
	}
}
