package common;

import com.ebay.kr.auction.premiumfeedback.editor.ImageTransformActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The pixelate brush's history changed: undo and redo follow what it can do. */
public class HistoryListener implements Function2<Boolean, Boolean, Unit> {
	private final ImageTransformActivity activity;

	public HistoryListener(ImageTransformActivity activity) {
		this.activity = activity;
	}

	@Override
	public Unit invoke(Boolean canUndo, Boolean canRedo) {
		ImageTransformActivity.getUndoButton(activity).setEnabled(canUndo);
		ImageTransformActivity.getRedoButton(activity).setEnabled(canRedo);
		return Unit.INSTANCE;
	}
}
