/*
 * Row view showing one banner image whose URL is passed to setData as a String.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BaseRowView;

public class TourNoticeBannerView extends BaseRowView {
    private ImageView ivCyteroNoticeBanner;

    public TourNoticeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.cytero_notice_banner, this, true);
        this.ivCyteroNoticeBanner = (ImageView) findViewById(R.id.iv_image);
    }

    public void setData(Object data) {
        // The old image is cleared before loading so a rebound row does not keep showing it.
        this.ivCyteroNoticeBanner.setImageDrawable(null);
        loadImage((String) data, this.ivCyteroNoticeBanner);
    }
}
