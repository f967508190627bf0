package app.common.core.feature.vip.mini;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.vip.mini.MiniVipActivity;
import com.ebay.kr.auction.vip.original.review.data.ImageViewerData;
import com.ebay.kr.auction.vip.original.review.ui.ReviewViewerFragment;

/**
 * The compact item page's review layer: a review's pictures open the viewer over the page, and
 * clearing the layer (back key) closes it.
 */
public class ReviewLayerObserver implements Observer<ImageViewerData> {

	private final MiniVipActivity mActivity;

	public ReviewLayerObserver(MiniVipActivity activity) {
		mActivity = activity;
	}

	@Override
	public void onChanged(ImageViewerData data) {
		FragmentManager manager = mActivity.getSupportFragmentManager();
		if (data != null) {
			mActivity.mReviewViewer.setVisibility(View.VISIBLE);
			manager.beginTransaction().replace(R.id.reviewViewer, new ReviewViewerFragment()).commit();
		} else {
			mActivity.mReviewViewer.setVisibility(View.GONE);
			Fragment viewer = manager.findFragmentById(R.id.reviewViewer);
			if (viewer != null) {
				manager.beginTransaction().remove(viewer).commit();
			}
		}
	}
}
