package common;

import com.ebay.kr.auction.premiumfeedback.editor.ImageTransformActivity;

/** Saves the current page's cropped picture the same way as an edited one. */
public class SaveCroppedBitmapTask extends SaveEditedBitmapTask {

	public SaveCroppedBitmapTask(ImageTransformActivity activity) {
		super(activity);
	}
}
