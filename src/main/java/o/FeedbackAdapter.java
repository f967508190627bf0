package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.DetailFeedbackViewHolder;
import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.FeedbackTypeTitleViewHolder;
import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.OnelineFeedbackViewHolder;
import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.SellerSatisfactionViewHolder;
import com.ebay.kr.data.entity.item.itemfeedbackinfo.FeedbackListT;

/**
 * The feedback tab's rows: the item's satisfaction, the detailed / one-line tab header, then the
 * chosen tab's feedback, as detailed or one-line rows.
 */
public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FeedbackListView {

    static final int TYPE_SATISFACTION = 0;
    static final int TYPE_TITLE = 1;
    static final int TYPE_DETAIL = 2;
    static final int TYPE_ONELINE = 3;

    private final FeedbackListener presenter;

    public FeedbackAdapter(FeedbackListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void reload() {
        notifyDataSetChanged();
    }

    private int feedbackCount() {
        FeedbackListT list = presenter.getFeedbackList();
        return list == null || list.FeedbackList == null ? 0 : list.FeedbackList.size();
    }

    @Override
    public int getItemCount() {
        return presenter.getFeedbackList() == null ? 0 : 2 + feedbackCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_SATISFACTION;
        }
        if (position == 1) {
            return TYPE_TITLE;
        }
        return presenter.isDetailFeedbackTab() ? TYPE_DETAIL : TYPE_ONELINE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SATISFACTION:
                return SellerSatisfactionViewHolder.create(parent);
            case TYPE_TITLE:
                return FeedbackTypeTitleViewHolder.create(parent);
            case TYPE_DETAIL:
                return DetailFeedbackViewHolder.create(parent);
            default:
                return OnelineFeedbackViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackListT list = presenter.getFeedbackList();
        if (holder instanceof SellerSatisfactionViewHolder) {
            ((SellerSatisfactionViewHolder) holder).bind(presenter, list.ItemSatisfactionRate, list.ItemSatisfactionRateStarGrade, list.SumFeedbackCnt);
        } else if (holder instanceof FeedbackTypeTitleViewHolder) {
            // A is the detailed (second) feedback, B the one-line (first) feedback.
            ((FeedbackTypeTitleViewHolder) holder).bind(presenter, presenter.isDetailFeedbackTab(), list.FeedbackSecondCnt, list.FeedbackFirstCnt);
        } else if (holder instanceof DetailFeedbackViewHolder) {
            ((DetailFeedbackViewHolder) holder).bind(presenter, list.FeedbackList.get(position - 2));
        } else if (holder instanceof OnelineFeedbackViewHolder) {
            ((OnelineFeedbackViewHolder) holder).bind(presenter, list.FeedbackList.get(position - 2));
        }
    }
}
