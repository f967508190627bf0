/*
 * Shows a progress dialog whose content is replaced with the full_img_layout resource when it is
 * created.
 */
package com.ebay.kr.auction.view;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.ebay.kr.auction.R;

/**
 * <p>고정 레이아웃을 보여주는 프로그레스 다이얼로그.</p>
 */
public class SimpleProgressDialog extends ProgressDialog {

    @Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.full_img_layout);		
	}

	protected SimpleProgressDialog() {
		super(null);
	}
	
}
