package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.shared.core.base.view.BaseRowView;

/**
 * A home banner row: a list row that also tells whether the data handed to it differs from the
 * data it was handed before, so a banner pager is rebuilt only for new banners.
 */
public class BaseAdBannerView extends BaseRowView {
    private Object comparedData;
    private boolean dataChanged;

    public BaseAdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Records the data about to be shown; isDataChanged then tells whether it differs from the one recorded before. */
    public void setComparedData(Object data) {
        dataChanged = comparedData == null ? data != null : !comparedData.equals(data);
        comparedData = data;
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    public void loadImage(ImageView imageView, String url) {
        loadImage(url, imageView);
    }
}
