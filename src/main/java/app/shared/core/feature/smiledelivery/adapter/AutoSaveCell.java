package app.shared.core.feature.smiledelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchPageListM;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.ViewInjector;

/**
 * The recent keywords' head (view type 1: delete all, saving off) and the row under it when there
 * is nothing to list (view type 3: no keywords yet, or saving is off with the button to turn it
 * on). Its buttons go to the adapter's cell click delegate.
 */
public class AutoSaveCell extends BaseListCell<SmileDeliverySearchPageListM.SmileDeliveryAutoSaveM> {
    @BindView(id = R.id.llAutoSaveHeader)
    private View llAutoSaveHeader;

    @BindView(id = R.id.tvAutoSaveGuide)
    private TextView tvAutoSaveGuide;

    @BindView(id = R.id.tvAutoSaveOn)
    private TextView tvAutoSaveOn;

    @BindView(id = R.id.tvAutoSaveOff)
    private TextView tvAutoSaveOff;

    @BindView(id = R.id.tvDeleteAll)
    private TextView tvDeleteAll;

    public AutoSaveCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_search_page_autosave_cell, null);
        ViewInjector.inject(this, view);
        registerClickView(tvAutoSaveOn);
        registerClickView(tvAutoSaveOff);
        registerClickView(tvDeleteAll);
        return view;
    }

    @Override
    public void setData(SmileDeliverySearchPageListM.SmileDeliveryAutoSaveM data) {
        super.setData(data);
        if (data == null || tvAutoSaveGuide == null) {
            return;
        }
        boolean isHeader = data.getViewTypeId() == 1;
        llAutoSaveHeader.setVisibility(isHeader ? View.VISIBLE : View.GONE);
        tvAutoSaveGuide.setVisibility(isHeader ? View.GONE : View.VISIBLE);
        tvAutoSaveGuide.setText(data.IsAutoSave ? R.string.smile_search_recent_empty : R.string.smile_search_autosave_off_guide);
        tvAutoSaveOn.setVisibility(!isHeader && !data.IsAutoSave ? View.VISIBLE : View.GONE);
    }
}
