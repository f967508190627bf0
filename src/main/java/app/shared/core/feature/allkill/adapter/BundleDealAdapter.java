package app.shared.core.feature.allkill.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import app.list.base.ListItem;
import app.shared.core.feature.allkill.data.model.BundleDealResult;
import shared.modules.common.feature.allkill.adapter.AllKillListAdapter;

/**
 * The bundle-deal page's list: 0 the failure message, 1 the deals (the all-kill list's deal
 * cell), 2 the deal's title; the footer takes the base's plain cell.
 */
public class BundleDealAdapter extends BaseRecyclerViewAdapter<ListItem> {

    public BundleDealAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        registerItemViewType(0, AllKillListAdapter.MessageCell.class);
        registerItemViewType(1, AllKillListAdapter.DealCell.class);
        registerItemViewType(2, TitleCell.class);
    }

    /** The bundle deal's title. */
    public static class TitleCell extends BaseRecyclerViewCell<BundleDealResult.BundleDealTitle> {
        private TextView title;

        public TitleCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            title = new TextView(context);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            title.setTypeface(null, Typeface.BOLD);
            return title;
        }

        @Override
        public void setData(BundleDealResult.BundleDealTitle data) {
            super.setData(data);
            title.setText(data.title);
        }
    }
}
