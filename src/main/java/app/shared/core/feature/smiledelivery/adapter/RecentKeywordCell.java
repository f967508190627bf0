package app.shared.core.feature.smiledelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryRecentKeywordM;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.ViewInjector;

/**
 * A saved keyword with the day it was searched ("MM.dd"); the row and its delete button go to the
 * adapter's cell click delegate.
 */
public class RecentKeywordCell extends BaseListCell<SmileDeliveryRecentKeywordM> {
    @BindView(id = R.id.tvRecentKeyword)
    private TextView tvRecentKeyword;

    @BindView(id = R.id.tvRecentKeywordDate)
    private TextView tvRecentKeywordDate;

    @BindView(id = R.id.ivRemoveRecentKeyword)
    private ImageView ivRemoveRecentKeyword;

    public RecentKeywordCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_search_page_recent_cell, null);
        ViewInjector.inject(this, view);
        registerClickView(view);
        registerClickView(ivRemoveRecentKeyword);
        return view;
    }

    @Override
    public void setData(SmileDeliveryRecentKeywordM data) {
        super.setData(data);
        if (data == null || tvRecentKeyword == null) {
            return;
        }
        tvRecentKeyword.setText(data.getKeyword());
        tvRecentKeywordDate.setText(data.getUpdate());
    }
}
