package common;

import com.ebay.kr.auction.premiumfeedback.editor.ImageTransformActivity;
import com.ebay.kr.auction.view.ConfirmDialog;

/** Yes in the premium-feedback editor's cancel dialog: the editor closes with nothing returned. */
public class DialogConfirmListener implements ConfirmDialog.ConfirmListener {
	private final ImageTransformActivity activity;

	public DialogConfirmListener(ImageTransformActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.setResult(ImageTransformActivity.RESULT_CANCELED);
		activity.finish();
	}
}
