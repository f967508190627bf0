/*
 * Shows two tiles side by side with image, name and a caption. The left tile always takes the
 * first CloseAwardList entry. The right tile takes the second entry when there are exactly two, or
 * HotItemData when there is one. Image sizes are computed once in the constructor from the screen
 * width, so both tiles share one fixed size.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.data.PetHomeGoodsNotice;

import app.common.core.feature.petplus.handler.PetHotItemClickListener;
import app.common.core.feature.petplus.handler.PetLeftAwardClickListener;
import app.common.core.feature.petplus.handler.PetRightAwardClickListener;
import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;

public class PetHomeGoodsNoticeView extends BaseRowView {
    private final int REQUEST_CODE_PET_INFO = 0;

    private TextView mTitleText;
    private ImageView mGoodsImageLeft;
    private TextView mNameTextLeft;
    private TextView mDateTextLeft;
    private ImageView mGoodsImageRight;
    private TextView mNameTextRight;
    private TextView mDateTextRight;

    private final int IMAGE_WIDTH = 400;
    private final int IMAGE_HEIGHT = 300;

    public PetHomeGoodsNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.pet_home_goods_notice_view, this, /*attachToRoot*/true);

        // Width is the screen minus 36dp (12dp each for the left edge, the right edge and the
        // gap), halved, e.g. 1080px at density 3.0 gives (1080 - 108) / 2 = 486. Height keeps
        // 400:300, giving 486*300/400 = 364 after integer division.
        int imageWidth = (DimensionUtil.getScreenWidth(getContext()) - DimensionUtil.dpToPx(getContext(), 36.0F)) / 2;    // 좌, 우 12, 가운데 12 뺀 크기로 반으로 나눈다.
        int imageHeight = imageWidth * IMAGE_HEIGHT / IMAGE_WIDTH;

        mTitleText = (TextView)findViewById(R.id.pet_home_goods_notice_title_text);

        mGoodsImageLeft = (ImageView)findViewById(R.id.pet_home_goods_notice_image_left);
        // LinearLayout params are used here because they replace the tiles' params in the inflated
        // layout.
        mGoodsImageLeft.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageHeight));
        mNameTextLeft = (TextView) findViewById(R.id.pet_home_goods_notice_name_text_left);
        mDateTextLeft = (TextView) findViewById(R.id.pet_home_goods_notice_date_text_left);

        mGoodsImageRight = (ImageView)findViewById(R.id.pet_home_goods_notice_image_right);
        mGoodsImageRight.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageHeight));
        mNameTextRight = (TextView)findViewById(R.id.pet_home_goods_notice_name_text_right);
        mDateTextRight = (TextView)findViewById(R.id.pet_home_goods_notice_date_text_right);
    }

    @Override
    public void setData(Object data) {
        PetHomeGoodsNotice petHomeGoodsNotice = (PetHomeGoodsNotice)data;
        if(data == null){
            return;
        }

        // A null list returns before anything is bound; an empty list passes this check but skips
        // the block below, so both leave the tiles as they were.
        if (petHomeGoodsNotice.CloseAwardList == null) {
            return;
        }

        int CloseAwardListCount = petHomeGoodsNotice.CloseAwardList.size();

        PetHomeGoodsNotice.CloseAwardEntity closeAwardEntity = null;

        if (CloseAwardListCount > 0) {
            closeAwardEntity = petHomeGoodsNotice.CloseAwardList.get(0);
            mGoodsImageLeft.setImageDrawable(null);
            loadImage(closeAwardEntity.ImageUrl, mGoodsImageLeft);
            mGoodsImageLeft.setOnClickListener(new PetLeftAwardClickListener(this, closeAwardEntity));

            mNameTextLeft.setText(closeAwardEntity.Name);
            // Dashes in PurchaseDate are replaced by dots, and the purchase label is appended
            // after a space.
            mDateTextLeft.setText(closeAwardEntity.PurchaseDate.replace("-", ".")
                    + " "
                    + getContext().getString(R.string.pet_home_goods_notice_purchase));

            // The right tile depends on the exact count: one award uses the hot item and two use
            // the second award. Three or more match no case, so the right tile keeps its previous
            // content.
            switch (CloseAwardListCount) {
                case 1:
                    // HotItem 데이터 설정
                    PetHomeGoodsNotice.HotItem hotItem = petHomeGoodsNotice.HotItemData;
                    // With no hot item, the right tile keeps its previous image, text and
                    // listener.
                    if (hotItem != null) {
                        mGoodsImageRight.setImageDrawable(null);
                        loadImage(hotItem.ImageUrl, mGoodsImageRight);
                        mGoodsImageRight.setOnClickListener(new PetHotItemClickListener(this, hotItem));

                        mNameTextRight.setText(hotItem.ItemName);
                        mDateTextRight.setText(getContext().getString(R.string.pet_home_goods_notice_hot_item));
                    }
                    break;
                case 2:
                    // CloseAwardEntity 데이터 설정
                    closeAwardEntity = petHomeGoodsNotice.CloseAwardList.get(1);
                    mGoodsImageRight.setImageDrawable(null);
                    loadImage(closeAwardEntity.ImageUrl, mGoodsImageRight);
                    mGoodsImageRight.setOnClickListener(new PetRightAwardClickListener(this, closeAwardEntity));

                    mNameTextRight.setText(closeAwardEntity.Name);
                    mDateTextRight.setText(closeAwardEntity.PurchaseDate.replace("-", ".")
                            + " "
                            + getContext().getString(R.string.pet_home_goods_notice_purchase));
                    break;
            }
        }
    }
}
