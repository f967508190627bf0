/*
 * Binds the header row of the feedback list. The row has two tabs and a panel shown when the
 * selected tab has no feedback: the detail tab uses the "Second" title and count views, and the
 * one-line tab uses the "First" ones. bind styles both tabs for the current selection, shows or
 * hides the panel from that tab's count, writes both counts and installs fresh click listeners.
 * The panel's height is fixed from the screen height once, in the constructor.
 */
package com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import common.BindView;
import o.DetailTabClickListener;
import common.DisplayUtils;
import o.FeedbackListener;
import o.OneLineTabClickListener;
import common.ViewInjector;

public class FeedbackTypeTitleViewHolder extends RecyclerView.ViewHolder {
    @BindView(parent = "this", value = R.id.llDetailFeedback) private LinearLayout llDetailFeedback;
    @BindView(parent = "this", value = R.id.llOneLineFeedback) private LinearLayout llOneLineFeedback;

    @BindView(R.id.tvSecondFeedbackTitle) private TextView tvSecondFeedbackTitle;
    @BindView(R.id.tvSecondFeedbackCount) private TextView tvSecondFeedbackCount;
    @BindView(R.id.tvFirstFeedbackTitle) private TextView tvFirstFeedbackTitle;
    @BindView(R.id.tvFirstFeedbackCount) private TextView tvFirstFeedbackCount;
    // 등록된 피드백이 없습니다,
    @BindView(R.id.llNoFeedback) private LinearLayout llNoFeedback;

    private Context context;

    public FeedbackTypeTitleViewHolder(View itemView) {
        super(itemView);

        ViewInjector.bind(this, itemView);

        context = itemView.getContext();

        adjustNoFeedbackHeight();
    }

    public static FeedbackTypeTitleViewHolder create(ViewGroup parent) {

        return new FeedbackTypeTitleViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(2130903383, parent, false));
    }

    /**
     * totCntA is the detail tab's count and totCntB the one-line tab's; both are strings, and
     * null, empty or exactly "0" all mean none.
     */
    public void bind(final FeedbackListener feedbackListener, boolean isDetailFeedbackTab,
                     String totCntA, String totCntB) {

        // 등록된 피드백이 없습니다.반영
        if (isDetailFeedbackTab) { // 상세 탭 선택
            // Both tabs are restyled on every bind, so a reused header always matches the current
            // selection.
            updateDetailTabStyle(true);
            updateOneLineTabStyle(false);

            updateNoFeedbackVisibility(totCntA);
        }
        else { // 한줄 탭 선택
            updateDetailTabStyle(false);
            updateOneLineTabStyle(true);

            updateNoFeedbackVisibility(totCntB);
        }

        // Arguments go B first to match the parameter order of setFeedbackCounts, so A ends up in
        // the detail tab's second count and B in the first.
        setFeedbackCounts(totCntB, totCntA);

        // Each listener is told which tab is selected at bind time, and new listeners replace the
        // old ones on every bind.
        llDetailFeedback.setOnClickListener(new DetailTabClickListener(this, isDetailFeedbackTab, feedbackListener));
        llOneLineFeedback.setOnClickListener(new OneLineTabClickListener(this, isDetailFeedbackTab, feedbackListener));
    }

    // 상세 Tab visible
    private void updateDetailTabStyle(boolean isVisible) {

        // The selected tab gets a flat background color and one text color; the unselected tab
        // gets a drawable background and another text color. updateOneLineTabStyle applies the
        // same pair to the other tab.
        if (isVisible) {
            llDetailFeedback.setBackgroundColor(context.getResources().getColor(2131492875));
            tvSecondFeedbackTitle.setTextColor(context.getResources().getColor(2131492989));
            tvSecondFeedbackCount.setTextColor(context.getResources().getColor(2131492989));

        } else {
            llDetailFeedback.setBackgroundResource(2130837545);
            tvSecondFeedbackTitle.setTextColor(context.getResources().getColor(2131493011));
            tvSecondFeedbackCount.setTextColor(context.getResources().getColor(2131493011));
        }
    }

    // 한줄 Tab visible
    private void updateOneLineTabStyle(boolean isVisible) {
        if (isVisible) {
            llOneLineFeedback.setBackgroundColor(context.getResources().getColor(2131492875));
            tvFirstFeedbackTitle.setTextColor(context.getResources().getColor(2131492989));
            tvFirstFeedbackCount.setTextColor(context.getResources().getColor(2131492989));
        } else {
            llOneLineFeedback.setBackgroundResource(2130837545);
            tvFirstFeedbackTitle.setTextColor(context.getResources().getColor(2131493011));
            tvFirstFeedbackCount.setTextColor(context.getResources().getColor(2131493011));
        }
    }

    // feedback empty
    private void updateNoFeedbackVisibility(String totalCount) {
        // Only the exact string "0" counts as zero; "00" or " 0" hide the empty panel.
        if (TextUtils.isEmpty(totalCount) || totalCount.equals("0"))
            llNoFeedback.setVisibility(View.VISIBLE);
        else
            llNoFeedback.setVisibility(View.GONE);
    }

    // 개수 설정
    private void setFeedbackCounts(String totalCntB, String totalCntA) {
        // Empty counts are shown as "0" rather than left blank.
        if (TextUtils.isEmpty(totalCntB) || totalCntB.equals("0"))
            tvFirstFeedbackCount.setText("0");
        else
            tvFirstFeedbackCount.setText(totalCntB);

        if (TextUtils.isEmpty(totalCntA) || totalCntA.equals("0"))
            tvSecondFeedbackCount.setText("0");
        else
            tvSecondFeedbackCount.setText(totalCntA);
    }

    /**
     * 피드백 목록이 비어있을때 피드백 헤더의 높이 계산하는 로직
     */
    private void adjustNoFeedbackHeight() {
        // adjust empty height
        int topHeightDp = 277;
        // Panel height is the screen height less 277dp; on a 1920px screen at density 3 that is
        // 1920 - 831 = 1089px.
        int emptyHeight = DisplayUtils.getScreenHeight(context) - DisplayUtils.dpToPx(context, topHeightDp);

        llNoFeedback.getLayoutParams().height = emptyHeight;
    }
}
