package common;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.premiumfeedback.editor.ImageTransformActivity;

/** A new page of the premium-feedback editor becomes the one edited; the counter follows it. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	private final ImageTransformActivity activity;

	public PageChangeListener(ImageTransformActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		ImageTransformActivity.setPosition(activity, position);
		ImageTransformActivity.refreshUi(activity);
	}
}
