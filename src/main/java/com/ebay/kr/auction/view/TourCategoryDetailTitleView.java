/*
 * Shows a category title row with a fixed label that links to the user's trip list. setData writes
 * the title and attaches a MyCyteroClickListener to the label. openMyTourList opens the list in
 * the in-app browser for a signed-in user and otherwise starts sign-in with a
 * TourTitleSignInListener built for this view.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.signin.SignInManager;

import app.shared.core.base.view.BaseRowView;

public class TourCategoryDetailTitleView extends BaseRowView {

	private TextView mTvTourCategoryTitle;
	private TextView mTvMyCytero;
	private ImageView mIvTourCategoryDetailTitleArrow;

	/**
	 * Context saved at construction; openMyTourList and getHostContext use it.
	 */
	private Context mContext = null;
	
	public TourCategoryDetailTitleView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		LayoutInflater.from(context).inflate(R.layout.tour_category_detail_title, this, true);

		mTvTourCategoryTitle = findViewById(R.id.tv_tour_category_detail_title);
		mTvMyCytero = findViewById(R.id.tv_tour_my_cytero);
		mIvTourCategoryDetailTitleArrow = findViewById(R.id.ivTourCategoryDetailTitleArrow);

		mContext = context;
	}

	public static void openMyTourList(TourCategoryDetailTitleView pointer){
		// Sign-in state is checked at call time; the page's header title comes from a string
		// resource.
		if (SignInManager.Companion.isLogin()) {
			Context context = pointer.mContext;
			WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
			builder.setUrl(UrlDefined.myTourListSsl());
			builder.setShowHeader(true);
			builder.setTitle(pointer.mContext.getString(R.string.web_title_header_my_lodging));
			WebBrowserActivity.Companion.open(context, builder.build());
		} else {
			SignInManager.signInWithListener(pointer.getContext(), new TourTitleSignInListener(pointer));
		}
	}

	@Override
	public void setData(Object data) {
		String mTitle = (String) data;
		// A null or empty title clears the title text. The fixed suffix is added only to a
		// non-empty title.
		if (!TextUtils.isEmpty(mTitle)) {
			String title = mTitle + " 전체보기";
			mTvTourCategoryTitle.setText(title);
		} else {
			mTvTourCategoryTitle.setText("");
		}

		mTvMyCytero.setText("내 여행");
		// A new listener replaces the old one on every setData call.
		mTvMyCytero.setOnClickListener(new MyCyteroClickListener(this, 1));
	}

	/**
	 * Static accessor for the saved context, for callers that hold only a view reference.
	 */
	public static Context getHostContext(TourCategoryDetailTitleView view) {
		return view.mContext;
	}

}
