package app.shared.core.feature.smiledelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySuggestKeywordResultM;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.ViewInjector;

/**
 * A suggestion: its shown text; the row (search it) and its copy button (put it in the field) go
 * to the adapter's cell click delegate.
 */
public class SuggestKeywordCell extends BaseListCell<SmileDeliverySuggestKeywordResultM.SuggestKeywordM> {
    @BindView(id = R.id.tvSuggestKeyword)
    private TextView tvSuggestKeyword;

    @BindView(id = R.id.ivSuggestKeyword)
    private ImageView ivSuggestKeyword;

    public SuggestKeywordCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_search_page_suggest_cell, null);
        ViewInjector.inject(this, view);
        registerClickView(view);
        registerClickView(ivSuggestKeyword);
        return view;
    }

    @Override
    public void setData(SmileDeliverySuggestKeywordResultM.SuggestKeywordM data) {
        super.setData(data);
        if (data == null || tvSuggestKeyword == null) {
            return;
        }
        tvSuggestKeyword.setText(data.ExposeText != null ? data.ExposeText : data.Keyword);
    }
}
