package app.common.core.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.AllKillSortOptionM;

import java.util.ArrayList;

/**
 * The rows of the all-kill sort dialog: one row per sort option, the selected one checked.
 */
public class SortOptionAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<AllKillSortOptionM> items = new ArrayList<>();

    public SortOptionAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<AllKillSortOptionM> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public ArrayList<AllKillSortOptionM> getItems() {
        return items;
    }

    /**
     * Marks the option at position as the one selected, and every other option as not.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).IsSelected = i == position;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AllKillSortOptionM getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.allkill_sort_option_row, parent, false));
        AllKillSortOptionM option = getItem(position);
        row.setText(option.OptionName);
        row.setChecked(option.IsSelected);
        return row;
    }
}
