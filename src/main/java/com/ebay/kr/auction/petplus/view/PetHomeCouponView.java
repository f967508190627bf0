/*
 * Shows a pet-home coupon row. setData clears the old image, loads the PetBanner's image URL with
 * the inherited loadImage, and binds the coupon button to a click listener built from this view
 * and the banner.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.data.PetBanner;

import app.core.common.ui.helper.listener.PetHomeCouponClickListener;
import app.shared.core.base.view.BaseRowView;

/**
 * 반려동물 쿠폰 뷰
 */

public class PetHomeCouponView extends BaseRowView {

    private final int REQUEST_CODE_HOME_COUPON = 5;

    private ImageView mCouponImage;
    private Button mCouponButton;

    public PetHomeCouponView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.pet_home_coupon_view, this, true);

        mCouponImage = (ImageView)findViewById(R.id.pet_home_coupon_image);
        mCouponButton = (Button)findViewById(R.id.pet_home_coupon_button);
    }

    @Override
    public void setData(Object data) {
        PetBanner petBanner = (PetBanner)data;
        if (petBanner == null) {
            return;
        }
        // Clearing first stops a reused row from showing the previous coupon's picture while the
        // new one loads.
        mCouponImage.setImageDrawable(null);
        loadImage(petBanner.ImageUrl, mCouponImage);
        mCouponButton.setOnClickListener(new PetHomeCouponClickListener(this, petBanner));
    }

}
