/*
 * Binds one short feedback entry into a list row: item and shipping satisfaction icons, date,
 * buyer ID, order option and text, with a click listener on the whole row. Each bind writes every
 * view, turns empty values into "" and hides the option line when there is none. A recycled row
 * therefore keeps nothing from the entry it showed before.
 */
package com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.data.entity.item.itemfeedbackinfo.FeedbackBaseT;
import com.ebay.kr.data.enumerations.item.ItemEnumerations;

import common.BindView;
import o.FeedbackListener;
import o.OnelineItemClickListener;
import common.ViewInjector;

public class OnelineFeedbackViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvFeedbackDate) private TextView tvFeedbackDate;
    @BindView(R.id.tvBuyerId) private TextView tvBuyerId;
    @BindView(R.id.tvOrderOption) private TextView tvOrderOption;
    @BindView(R.id.tvFeedbackContent) private TextView tvFeedbackContent;

    @BindView(R.id.ivItemSatisfaction) private ImageView ivItemSatisfaction;
    @BindView(R.id.ivShippingSatisfaction) private ImageView ivShippingSatisfaction;

    public OnelineFeedbackViewHolder(View itemView) {
        super(itemView);

        // The @BindView fields are filled only by this call, and bind relies on it having run.
        ViewInjector.bind(this, itemView);
    }

    public static OnelineFeedbackViewHolder create(ViewGroup parent) {

        return new OnelineFeedbackViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(2130903385, parent, false));
    }

    /**
     * An ItemFbType or SellerFbType that matches none of GOOD, NORMAL and BAD falls back to the
     * same icon as GOOD. Item and shipping use separate icon sets.
     */
    public void bind(final FeedbackListener feedbackListener, FeedbackBaseT feedBackBaseT) {

        // The whole row is clickable, and a new listener holding this holder replaces the previous
        // one on every bind.
        itemView.setOnClickListener(new OnelineItemClickListener(this, feedbackListener));

        // 상품 만족
        if (feedBackBaseT.ItemFbType == ItemEnumerations.FeedbackFbType.GOOD.getValue())
            ivItemSatisfaction.setImageResource(2130839187);
        else if (feedBackBaseT.ItemFbType == ItemEnumerations.FeedbackFbType.NORMAL.getValue())
            ivItemSatisfaction.setImageResource(2130839191);
        else if (feedBackBaseT.ItemFbType == ItemEnumerations.FeedbackFbType.BAD.getValue())
            ivItemSatisfaction.setImageResource(2130839185);
        else
            ivItemSatisfaction.setImageResource(2130839187);

        // 배송 만족
        if (feedBackBaseT.SellerFbType == ItemEnumerations.FeedbackFbType.GOOD.getValue())
            ivShippingSatisfaction.setImageResource(2130839188);
        else if (feedBackBaseT.SellerFbType == ItemEnumerations.FeedbackFbType.NORMAL.getValue())
            ivShippingSatisfaction.setImageResource(2130839192);
        else if (feedBackBaseT.SellerFbType == ItemEnumerations.FeedbackFbType.BAD.getValue())
            ivShippingSatisfaction.setImageResource(2130839186);
        else
            ivShippingSatisfaction.setImageResource(2130839188);

        // feedback date
        if (!TextUtils.isEmpty(feedBackBaseT.FeedbackDate))
            tvFeedbackDate.setText(feedBackBaseT.FeedbackDate);
        else
            tvFeedbackDate.setText("");

        // buyer id
        if (!TextUtils.isEmpty(feedBackBaseT.BuyerID))
            tvBuyerId.setText(feedBackBaseT.BuyerID);
        else
            tvBuyerId.setText("");

        // order option
        if (!TextUtils.isEmpty(feedBackBaseT.ItemOption)) {
            tvOrderOption.setText(feedBackBaseT.ItemOption);
            tvOrderOption.setVisibility(View.VISIBLE);
        }
        else {
            // The text is cleared as well as hidden, unlike the detailed row, which only hides it.
            tvOrderOption.setText("");
            tvOrderOption.setVisibility(View.GONE);
        }
        // content
        if (!TextUtils.isEmpty(feedBackBaseT.Contents))
            tvFeedbackContent.setText(feedBackBaseT.Contents);
        else
            tvFeedbackContent.setText("");
    }
}
