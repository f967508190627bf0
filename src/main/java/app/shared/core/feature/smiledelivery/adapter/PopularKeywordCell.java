package app.shared.core.feature.smiledelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryPopularKeywordResultM;
import com.ebay.kr.auction.smiledelivery.SmileDeliverySearchPageActivity;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.List;

import app.core.common.tracking.AnalyticsTracker;
import app.list.base.ListItem;
import common.BindView;
import common.ViewInjector;

/**
 * The popular keywords row (the list's wrapped PopularKeywordItems): each keyword with its rank;
 * a keyword tapped is searched.
 */
public class PopularKeywordCell extends BaseListCell<ListItem> {
    @BindView(id = R.id.llPopularKeyword)
    private LinearLayout llPopularKeyword;

    public PopularKeywordCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_search_page_popular_cell, null);
        ViewInjector.inject(this, view);
        return view;
    }

    @Override
    public void setData(ListItem data) {
        super.setData(data);
        if (data == null || llPopularKeyword == null || data.getWrapItems() == null) {
            return;
        }
        llPopularKeyword.removeAllViews();
        List<?> keywords = data.getWrapItems();
        for (int i = 0; i < keywords.size(); i++) {
            SmileDeliveryPopularKeywordResultM.PopularKeywordItem keyword = (SmileDeliveryPopularKeywordResultM.PopularKeywordItem) keywords.get(i);
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.smile_delivery_search_page_popular_keyword, llPopularKeyword, false);
            row.setText((i + 1) + ". " + keyword.Keyword);
            row.setOnClickListener(v -> onKeywordClick(keyword));
            llPopularKeyword.addView(row);
        }
    }

    private void onKeywordClick(SmileDeliveryPopularKeywordResultM.PopularKeywordItem keyword) {
        SmileDeliverySearchPageActivity activity = (SmileDeliverySearchPageActivity) getContext();
        if (keyword.AreaCode != null) {
            AnalyticsTracker.sInstance.trackEvent(activity.getPdsPagePath(), "click", keyword.AreaCode.AreaCode, keyword.AreaCode.AreaType, keyword.AreaCode.Parameter);
        }
        activity.startSearch(keyword.Keyword, null, false);
    }
}
