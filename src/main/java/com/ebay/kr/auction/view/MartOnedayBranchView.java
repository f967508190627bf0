/*
 * Shows either the chosen branch with its next delivery time, or a guide prompt when no branch is
 * set. setData picks one of the two layouts, hides the other and attaches the matching click
 * listeners.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MartOnedayItemBranch;

import app.shared.core.base.view.BaseRowView;
import app.shared.core.ui.view.DeliveryTimeClickListener;
import app.shared.core.ui.view.BranchNameClickListener;
import app.shared.core.ui.view.BranchGuideClickListener;

public class MartOnedayBranchView extends BaseRowView {

	public static final int ZERO_VALUE = 0;

	private Context mContext;

	private LinearLayout mBranchLayout;

	private LinearLayout mGuideLayout;

	private TextView mBranchNameView;

	private TextView mDeliveryTimeView;

	public MartOnedayBranchView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		
		LayoutInflater.from(context).inflate(R.layout.mart_oneday_row_branch, this, true);

		this.mBranchLayout = (LinearLayout) findViewById(R.id.llBranch);
		this.mBranchNameView = (TextView) findViewById(R.id.tvBranchName);
		this.mDeliveryTimeView = (TextView) findViewById(R.id.tvDeliveryTime);
		this.mGuideLayout = (LinearLayout) findViewById(R.id.llGuide);

		this.mContext = context;
	}

	@Override
	public void setData(Object item) {
		
		MartOnedayItemBranch branchInfo = (MartOnedayItemBranch)item;

		// A null item leaves both layouts as they were.
		if (branchInfo != null) {
			// A branch needs both a code and a name; if either is empty the guide is shown, with a
			// new listener created for this view.
			if (TextUtils.isEmpty(branchInfo.BranchCode) || TextUtils.isEmpty(branchInfo.BranchName)) {
				mBranchLayout.setVisibility(View.GONE);
				mGuideLayout.setVisibility(View.VISIBLE);

				mGuideLayout.setOnClickListener(new BranchGuideClickListener(this));
			} else {

				mBranchLayout.setVisibility(View.VISIBLE);
				mGuideLayout.setVisibility(View.GONE);

				mBranchNameView.setText(branchInfo.BranchName);
				// The branch name and delivery time share singleton listeners, and the delivery
				// text is shown exactly as NextDeliveryDateTime provides it.
				mBranchNameView.setOnClickListener(BranchNameClickListener.INSTANCE);

				mDeliveryTimeView.setText(branchInfo.NextDeliveryDateTime);
				mDeliveryTimeView.setOnClickListener(DeliveryTimeClickListener.INSTANCE);
			}
		}
	}
}
