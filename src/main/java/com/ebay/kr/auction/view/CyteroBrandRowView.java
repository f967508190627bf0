/*
 * Shows up to three brands side by side in one row, each with a name, a logo and a tappable
 * overlay that opens the brand page in the in-app web browser. setData clears all three slots,
 * then fills them from the list in order. When the list's final entry falls in this row, the row's
 * card background and padding come from that entry's IsLastItem flag. BrandClickListener requires
 * sign-in: it opens the page at once for a logged-in user, or after a successful sign-in
 * otherwise. The context kept by the constructor is the one used to start the browser activity.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.CyteroItemInfoT;
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper;
import com.ebay.kr.auction.signin.LoginCallback;
import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.signin.LoginManager;

import app.shared.core.base.view.BaseRowView;

import java.util.List;

public class CyteroBrandRowView extends BaseRowView {
	/**
	 * Brand URLs that contain this prefix anywhere have their "url" parameter passed through
	 * AuctionExecutorHelper.extractParam before being opened.
	 */
	private static final String BRAN_POST_URL_STR = "http://login.market.example/Authenticate/m/?url=";
	/**
	 * Context passed to the constructor. Click handlers and the dp-to-pixel padding below read it
	 * after construction.
	 */
	private Context mContext = null;
	private LinearLayout mRowLayout;
	private TextView mTextLeft;
	private ImageView mImageLeft;
	private RelativeLayout mRlOverlayLeft;
	private TextView mTextMiddle;
	private ImageView mImageMiddle;
	private RelativeLayout mRlOverlayMiddle;
	private TextView mTextRight;
	private ImageView mImageRight;
	private RelativeLayout mRlOverlayRight;

	public CyteroBrandRowView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with attachToRoot true, so the findViewById calls below search the inflated
		// tree inside this view.
		inflater.inflate(R.layout.cytero_brand_row, this, true);

		mRowLayout = (LinearLayout)findViewById(R.id.llCyteroBrandRowLayout);
		mTextLeft = (TextView)findViewById(R.id.tvCyteroBrandRowLeft);
		mImageLeft = (ImageView)findViewById(R.id.ivCyteroBrandRowLeft);
		mRlOverlayLeft = (RelativeLayout)findViewById(R.id.rlCyteroBrandRowLeftOverlay);
		mTextMiddle = (TextView)findViewById(R.id.tvCyteroBrandRowMiddle);
		mImageMiddle = (ImageView)findViewById(R.id.ivCyteroBrandRowMiddle);
		mRlOverlayMiddle = (RelativeLayout)findViewById(R.id.rlCyteroBrandRowMiddleOverlay);
		mTextRight = (TextView)findViewById(R.id.tvCyteroBrandRowRight);
		mImageRight = (ImageView)findViewById(R.id.ivCyteroBrandRowRight);
		mRlOverlayRight = (RelativeLayout)findViewById(R.id.rlCyteroBrandRowRightOverlay);

		mContext = context;
	}

	@Override
	public void setData(Object data) {
		List<CyteroItemInfoT.BrandItem> mList = null;

		mList = (List<CyteroItemInfoT.BrandItem>)data;

		// A null or empty list returns before the slots are cleared, so the view keeps whatever it
		// showed before.
		if(data==null || mList.size() <= 0) {
			return;
		} else {
			boolean isBottom = false;
			int count = 0;
			// All three slots are reset first so that a reused row does not keep old names, logos
			// or click targets when the new list is shorter.
			mTextLeft.setText("");
			mImageLeft.setImageDrawable(null);
			mRlOverlayLeft.setOnClickListener(null);
			mTextMiddle.setText("");
			mImageMiddle.setImageDrawable(null);
			mRlOverlayMiddle.setOnClickListener(null);
			mTextRight.setText("");
			mImageRight.setImageDrawable(null);
			mRlOverlayRight.setOnClickListener(null);
			// The index i always equals count, so the loop stops as soon as the list runs out.
			// With fewer than three brands, the slots after the last brand stay cleared.
			loop: for(int i=0; i<3; i++) {
				if(count == mList.size()) {
					count = 0;
					break loop;
				}
				if(i == 0) {	// left
					mTextLeft.setText(mList.get(i).BrandName);
					mImageLeft.setImageDrawable(null);
					loadImage(mList.get(i).LogoImageUrl, mImageLeft);
					// A URL containing the BRAN_POST_URL_STR prefix is reduced to its "url"
					// parameter, so the listener gets that inner address. Any other URL is passed
					// through unchanged.
					if(mList.get(i).BrandUrl.contains(BRAN_POST_URL_STR)) {
						mRlOverlayLeft.setOnClickListener(new BrandClickListener(AuctionExecutorHelper.Companion.extractParam(mList.get(i).BrandUrl, "url".toLowerCase()), mList.get(i).BrandName));
					} else {
						mRlOverlayLeft.setOnClickListener(new BrandClickListener(mList.get(i).BrandUrl, mList.get(i).BrandName));
					}
				} else if(i == 1) {	// middle
					mTextMiddle.setText(mList.get(i).BrandName);
					mImageMiddle.setImageDrawable(null);
					loadImage(mList.get(i).LogoImageUrl, mImageMiddle);
					if(mList.get(i).BrandUrl.contains(BRAN_POST_URL_STR)) {
						mRlOverlayMiddle.setOnClickListener(new BrandClickListener(AuctionExecutorHelper.Companion.extractParam(mList.get(i).BrandUrl, "url".toLowerCase()), mList.get(i).BrandName));
					} else {
						mRlOverlayMiddle.setOnClickListener(new BrandClickListener(mList.get(i).BrandUrl, mList.get(i).BrandName));
					}
				} else if(i == 2) {	// right
					mTextRight.setText(mList.get(i).BrandName);
					mImageRight.setImageDrawable(null);
					loadImage(mList.get(i).LogoImageUrl, mImageRight);
					if(mList.get(i).BrandUrl.contains(BRAN_POST_URL_STR)) {
						mRlOverlayRight.setOnClickListener(new BrandClickListener(AuctionExecutorHelper.Companion.extractParam(mList.get(i).BrandUrl, "url".toLowerCase()), mList.get(i).BrandName));
					} else {
						mRlOverlayRight.setOnClickListener(new BrandClickListener(mList.get(i).BrandUrl, mList.get(i).BrandName));
					}
				}

				// This only matches when index i is the list's final index, which needs a list of
				// one to three entries. With four or more, background and padding are left
				// untouched. Example: with 2 brands, at i=1 the background comes from brand 1's
				// IsLastItem, then at i=2 count equals 2 and the loop breaks.
				if(i==mList.size()-1){
					isBottom = true;
				}

				if(isBottom){
					if(mList.get(i).IsLastItem) {
						mRowLayout.setBackgroundResource(R.drawable.common_card_list_bottom);
						// Padding is given in dp and scaled by density. At density 2.0 this is 16,
						// 12, 16, 4 px; the other branch gives the same sides with zero bottom
						// padding.
						mRowLayout.setPadding(
								Math.round(8* mContext.getResources().getDisplayMetrics().density),
								Math.round(6* mContext.getResources().getDisplayMetrics().density),
								Math.round(8* mContext.getResources().getDisplayMetrics().density),
								Math.round(2* mContext.getResources().getDisplayMetrics().density)
						);
					} else {
						mRowLayout.setBackgroundResource(R.drawable.common_card_list_middle_noline);
						mRowLayout.setPadding(
								Math.round(8* mContext.getResources().getDisplayMetrics().density),
								Math.round(6* mContext.getResources().getDisplayMetrics().density),
								Math.round(8* mContext.getResources().getDisplayMetrics().density),
								0
						);
					}
				}
				count++;
			}
		}
	}

	/**
	 * Click handler for one brand slot, holding the address to open and the title for the browser
	 * header.
	 */
	public class BrandClickListener implements View.OnClickListener {
		private String mTrackUrl;
		private String mHeaderTitle;

		public BrandClickListener(String strTrackUrl, String strHeaderTitle) {
			mTrackUrl = strTrackUrl;
			mHeaderTitle = strHeaderTitle;
		}

		@Override
		public void onClick(View view) {
			if(LoginManager.INSTANCE.isLoggedIn()) {
				Intent intent;
				// Intent extras are the address as TRACK_URL, the string "true" as
				// USE_AUCTION_COOKIE and the brand name as headerTitle; the sign-in branch builds
				// the identical intent.
				intent = new Intent(getViewContext(CyteroBrandRowView.this), WebBrowserActivity.class);
				intent.putExtra("TRACK_URL", mTrackUrl);
				intent.putExtra("USE_AUCTION_COOKIE", "true");
				intent.putExtra("headerTitle", mHeaderTitle);
				getViewContext(CyteroBrandRowView.this).startActivity(intent);
			} else {
				// Sign-in is started with the view's getContext(). The browser opens only from
				// onSuccess; onFail is empty, so a failed sign-in opens nothing.
				LoginLauncher.launchWithCallback(getContext(), new LoginCallback() {
					@Override
					public void onSuccess() {
						Intent intent;
						intent = new Intent(getViewContext(CyteroBrandRowView.this), WebBrowserActivity.class);
						intent.putExtra("TRACK_URL", mTrackUrl);
						intent.putExtra("USE_AUCTION_COOKIE", "true");
						intent.putExtra("headerTitle", mHeaderTitle);
						getViewContext(CyteroBrandRowView.this).startActivity(intent);
					}

					@Override
					public void onFail() {
					}
				});
			}
		}
	}

	/**
	 * Static accessor the inner listener uses to reach the context stored by the constructor.
	 */
	public static Context getViewContext(CyteroBrandRowView view) {
		return view.mContext;
	}
}
