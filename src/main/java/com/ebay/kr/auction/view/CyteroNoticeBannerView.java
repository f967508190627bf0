/*
 * Shows a notice banner image whose path arrives as the row data.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BaseRowView;

public class CyteroNoticeBannerView extends BaseRowView {
    private ImageView ivCyteroNoticeBanner;

    public CyteroNoticeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.cytero_notice_banner, this, true);

        ivCyteroNoticeBanner = (ImageView)findViewById(R.id.iv_image);
    }

    @Override
    public void setData(Object data) {
        String strImagePath  = (String)data;
        // The old drawable is cleared before loadImage from BaseRowView is given the new path.
        // Data that is not a String throws ClassCastException at the cast above.
        ivCyteroNoticeBanner.setImageDrawable(null);
        loadImage(strImagePath, ivCyteroNoticeBanner);
    }
}
