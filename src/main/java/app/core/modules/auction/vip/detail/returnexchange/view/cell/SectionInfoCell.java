package app.core.modules.auction.vip.detail.returnexchange.view.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.item.itemdetailinfo.TitleContentsBaseM;
import com.ebay.kr.data.entity.item.itemdetailinfo.TitleContentsM;

import java.util.List;

/**
 * A folding section of the return/exchange tab: its title opens or closes the rows below it, and
 * each change goes to the list's message listener as message 0 with the new open state.
 */
public abstract class SectionInfoCell<T> extends BaseRecyclerViewCell<T> {
    private TextView tvTitle;
    private LinearLayout llSection;

    public SectionInfoCell(Context context) {
        super(context);
    }

    protected abstract String getTitle();

    protected abstract boolean isOpened(T data);

    protected abstract void setOpened(T data, boolean opened);

    protected abstract void addRows(T data);

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setOnClickListener(v -> toggle());
        llSection = new LinearLayout(context);
        llSection.setOrientation(LinearLayout.VERTICAL);
        root.addView(tvTitle);
        root.addView(llSection);
        return root;
    }

    @Override
    public void setData(T data) {
        super.setData(data);
        tvTitle.setText(getTitle());
        llSection.removeAllViews();
        if (data != null) {
            addRows(data);
            llSection.setVisibility(isOpened(data) ? View.VISIBLE : View.GONE);
        }
    }

    protected final void addRow(String text) {
        if (text == null) {
            return;
        }
        TextView row = new TextView(getContext());
        row.setText(text);
        llSection.addView(row);
    }

    protected final void addTitleContents(List<TitleContentsM> list) {
        if (list == null) {
            return;
        }
        for (TitleContentsM titleContents : list) {
            addRow(titleContents.Title);
            if (titleContents.ContentList != null) {
                for (TitleContentsBaseM content : titleContents.ContentList) {
                    addRow(content.ContentDetail);
                }
            }
        }
    }

    private void toggle() {
        T data = getData();
        if (data == null) {
            return;
        }
        boolean opened = !isOpened(data);
        setOpened(data, opened);
        llSection.setVisibility(opened ? View.VISIBLE : View.GONE);
        BaseRecyclerViewAdapter adapter = getAdapter();
        if (adapter != null && adapter.getOnListCellMessageListener() != null) {
            adapter.getOnListCellMessageListener().onCellMessage(0, opened, this);
        }
    }
}
