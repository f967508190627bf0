/*
 * Binds one hot-deal product card: brand logo and name, product image and name, struck-through
 * original price, discount and current price. Tapping the card opens VipActivity with the item
 * number. The card's background and bottom padding come from the item's IsLastItem flag, so the
 * final card in the list gets the closing card style.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.CyteroItemInfoT;
import com.ebay.kr.auction.vip.original.VipActivity;

import app.shared.core.base.view.BaseRowView;

public class CyteroItemRowView extends BaseRowView {
    /**
     * Context given to the constructor. It starts VipActivity and converts dp padding to pixels.
     */
    private Context mContext = null;
    private LinearLayout mLlItemRow;
    private ImageView mIvItemBrandLogo;
    private TextView mTvItemBrandName;
    private ImageView mIvItemImg;
    private TextView mTvItemName;
    private TextView mTvItemOrgPrice;
    private TextView mTvItemDscPercent;
    private TextView mTvItemDscPer;
    private TextView mTvItemDscPrice;
    /**
     * Item number of the most recently bound item. The click handler reads this field at tap time,
     * not at bind time.
     */
    private String mItemNo;

    public CyteroItemRowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.cytero_item_row, this, true);

        mLlItemRow = (LinearLayout)findViewById(R.id.llCyteroItemRow);
        mIvItemBrandLogo = (ImageView)findViewById(R.id.ivCyteroItemBrandLogoImage);
        mTvItemBrandName = (TextView)findViewById(R.id.tvCyteroItemBrandLogoName);
        mIvItemImg = (ImageView)findViewById(R.id.ivCyteroItemImage);
        mTvItemName = (TextView)findViewById(R.id.tvCyteroItemName);
        mTvItemOrgPrice = (TextView)findViewById(R.id.tvCyteroItemOrgPrice);
        mTvItemDscPercent = (TextView)findViewById(R.id.tvCyteroItemDiscountPercent);
        mTvItemDscPer = (TextView)findViewById(R.id.tvCyteroItemDiscountPer);
        mTvItemDscPrice = (TextView)findViewById(R.id.tvCyteroItemDiscountPrice);

        mContext = context;
    }

    @Override
    public void setData(Object data) {
        CyteroItemInfoT.HotDealItem item  = (CyteroItemInfoT.HotDealItem)data;
        // Null data casts to null, so this returns early and leaves the previous content and click
        // target in place.
        if(data==null || item==null) {
            return;
        } else{
            mItemNo = item.ItemNo;
            mIvItemBrandLogo.setImageDrawable(null);
            loadImage(item.LogoImageUrl, mIvItemBrandLogo);
            mTvItemBrandName.setText(item.BrandName);
            mIvItemImg.setImageDrawable(null);
            loadImage(item.CatalogImageUrl, mIvItemImg);
            mTvItemName.setText(item.CatalogName);
            // OR-ing the flag keeps the other paint flags, so repeated binds leave the text
            // unchanged.
            mTvItemOrgPrice.setPaintFlags(mTvItemOrgPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // NOTE: 텍스트에 취소선
            mTvItemOrgPrice.setText(item.OrgPrice);
            // Example: "15%" shows "15" with the separate percent label visible, while "SALE"
            // shows as is with that label gone. replace removes every "%", not only the trailing
            // one.
            if(item.DisCount.endsWith("%")) {
                mTvItemDscPercent.setText(item.DisCount.replace("%", ""));
                mTvItemDscPer.setVisibility(VISIBLE);
            } else {
                mTvItemDscPercent.setText(item.DisCount);
                mTvItemDscPer.setVisibility(GONE);
            }
            mTvItemDscPrice.setText(item.NowPrice);

            // The listener is replaced on every bind; when the item number is empty, taps do
            // nothing.
            mLlItemRow.setOnClickListener(v-> {
                if (!TextUtils.isEmpty(mItemNo)) {
                    Intent intent = new Intent(mContext, VipActivity.class);
                    intent.putExtra("ITEMNO", mItemNo); // 상품번호 전달
                    mContext.startActivity(intent);
                }
            });

            if (item.IsLastItem) {
                mLlItemRow.setBackgroundResource(R.drawable.common_card_list_bottom);
                // At density 3.0 the last card gets 24, 0, 24, 6 px padding, and other cards get
                // 24, 0, 24, 3.
                mLlItemRow.setPadding(
                        Math.round(8 * mContext.getResources().getDisplayMetrics().density),
                        0,
                        Math.round(8 * mContext.getResources().getDisplayMetrics().density),
                        Math.round(2 * mContext.getResources().getDisplayMetrics().density)
                );
            } else {
                mLlItemRow.setBackgroundResource(R.drawable.common_card_list_middle);
                mLlItemRow.setPadding(
                        Math.round(8 * mContext.getResources().getDisplayMetrics().density),
                        0,
                        Math.round(8 * mContext.getResources().getDisplayMetrics().density),
                        Math.round(1 * mContext.getResources().getDisplayMetrics().density)
                );
            }
        }
    }
}
