/*
 * Binds the seller summary row: a numeric satisfaction score, the total review count and five star
 * icons. levelStar counts half-star steps. Star n, counting from 1, is full when levelStar is at
 * least 2n, half when it equals 2n - 1, and empty otherwise. For example, levelStar 7 gives three
 * full stars, a half fourth star and an empty fifth, while 10 or more fills all five.
 */
package com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import java.util.Locale;

import common.BindView;
import o.FeedbackListener;
import common.ViewInjector;

public class SellerSatisfactionViewHolder extends RecyclerView.ViewHolder {
    // Seller satisfaction
    @BindView(R.id.tvSellerSatisfaction) private TextView tvSellerSatisfaction;
    @BindView(R.id.ivGradeStar1) private ImageView ivGradeStar1;
    @BindView(R.id.ivGradeStar2) private ImageView ivGradeStar2;    
    @BindView(R.id.ivGradeStar3) private ImageView ivGradeStar3;
    @BindView(R.id.ivGradeStar4) private ImageView ivGradeStar4;
    @BindView(R.id.ivGradeStar5) private ImageView ivGradeStar5;
    @BindView(R.id.tvFeedbackCountSum) private TextView tvFeedbackCountSum;

    public SellerSatisfactionViewHolder(View itemView) {
        super(itemView);

        ViewInjector.bind(this, itemView);
    }

    public static SellerSatisfactionViewHolder create(ViewGroup parent) {

        return new SellerSatisfactionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(2130903386, parent, false));
    }

    /**
     * feedbackPoint is shown as plain decimal digits, and totalCount is inserted as given into a
     * Korean label meaning "N product reviews".
     */
    public void bind(final FeedbackListener feedbackListener, int feedbackPoint, short levelStar, String totalCount) {

        tvSellerSatisfaction.setText(String.format(Locale.KOREA,"%d", feedbackPoint));

        tvFeedbackCountSum.setText(String.format("%s개의 상품평", totalCount));

        // 별점
        ImageView[] ivStars = {ivGradeStar1, ivGradeStar2, ivGradeStar3, ivGradeStar4, ivGradeStar5};

        for (int i = 0; i < ivStars.length; i++) {

            // Full is tested first. The two tests never overlap, since full needs levelStar >= 2n
            // and half needs exactly 2n - 1.
            if (isFullStar(i + 1, levelStar))
                ivStars[i].setImageResource(2130839091);
            else if (isHalfStar(i + 1, levelStar))
                ivStars[i].setImageResource(2130839090);
            else
                ivStars[i].setImageResource(2130839089);
        }
    }

    private boolean isHalfStar(int starPosition, short levelStar) {
        int limit = starPosition * 2;

        // Once levelStar equals limit - 1 with limit >= 2, the division and remainder checks
        // always hold, so only that equality decides; for star 4, limit is 8 and levelStar 7 is
        // half.
        if (limit > 0 && limit - 1 == levelStar) {
            return levelStar / limit == 0 && levelStar % limit > 0;
        }

        return false;
    }

    private boolean isFullStar(int starPosition, short levelStar) {
        int limit = starPosition * 2;

        if (limit > 0 && limit <= levelStar) {
            return levelStar / limit > 0;
        }

        return false;
    }
}
