/*
 * Shows a banner image, and falls back to a default placeholder drawable whenever it gets a null
 * bitmap, a null drawable or a resource id of zero or less. The placeholder is centred without
 * stretching, while a real image is stretched to the view's bounds with the scale type held in
 * IMG_SCALE_TYPE.
 */
package com.ebay.kr.auction.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.ebay.kr.auction.R;

/**
 * 올킬 배너
 */
public class AllKillBannerView extends AppCompatImageView {
    /**
     * Scale type applied to every real image; the placeholder always uses CENTER_INSIDE instead.
     */
    private ScaleType IMG_SCALE_TYPE = ScaleType.FIT_XY;

    public AllKillBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the view resize its bounds to keep the drawable's aspect ratio.
        setAdjustViewBounds(true);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm == null) {
            setScaleType(ScaleType.CENTER_INSIDE);
            super.setImageResource(R.drawable.ic_allkill_cell_default);
        } else {
            // ImageView wraps the bitmap in a drawable and passes it to setImageDrawable, so the
            // override below sets the scale type for this case.
            super.setImageBitmap(bm);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable == null) {
            setScaleType(ScaleType.CENTER_INSIDE);
            super.setImageResource(R.drawable.ic_allkill_cell_default);
        } else {
            setScaleType(IMG_SCALE_TYPE);
            super.setImageDrawable(drawable);
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public void setImageResource(@DrawableRes int redId) {
        // Resource ids of zero or less are treated as missing rather than passed on.
        if (redId <= 0) {
            setScaleType(ScaleType.CENTER_INSIDE);
            super.setImageResource(R.drawable.ic_allkill_cell_default);
        } else {
            setScaleType(IMG_SCALE_TYPE);
            super.setImageResource(redId);
        }
    }
}
