package app.auction.core.feature.oneday;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MartOnedayItemPromotion;

import shared.app.core.image.ImageLoader;

/**
 * The head of the older one-day promotion page: the chosen promotion's banner and title; a tap
 * on the title asks for the list of promotions to choose another.
 */
public class MartOnedayPromotionHeaderView extends LinearLayout {

    public interface HeaderViewListener {
        void onPromotionClick();
    }

    private final ImageView mBannerView;
    private final TextView mTitleView;
    private HeaderViewListener mListener;

    public MartOnedayPromotionHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        mBannerView = (ImageView) inflater.inflate(R.layout.one_day_promotion_banner_row, this, false);
        addView(mBannerView);
        mTitleView = (TextView) inflater.inflate(R.layout.one_day_text_row, this, false);
        addView(mTitleView);
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) mListener.onPromotionClick();
        });
    }

    public void setHeaderViewListener(HeaderViewListener listener) {
        mListener = listener;
    }

    public void setPromotionItem(MartOnedayItemPromotion promotion) {
        mTitleView.setText(promotion.Title);
        ImageLoader.getInstance().displayImage(getContext(), promotion.MobileBannerImagePath, mBannerView);
    }
}
