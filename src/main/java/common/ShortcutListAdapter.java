package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.ebay.kr.auction.data.ShortcutItem;

import java.util.ArrayList;

/**
 * The shortcuts the settings screen offers for the home screen, each with a check mark: the main
 * screen's tabs that a shortcut link opens (type 0; codes 1, 7 and 8 open the home, market and
 * e-coupon tabs), under the tabs' own names.
 */
public class ShortcutListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<ShortcutItem> items = new ArrayList<ShortcutItem>();

    public ShortcutListAdapter(Context context) {
        this.context = context;
        items.add(new ShortcutItem(0, 1, "홈"));
        items.add(new ShortcutItem(0, 7, "상생마켓"));
        items.add(new ShortcutItem(0, 8, "e쿠폰"));
    }

    public ArrayList<ShortcutItem> getItems() {
        return items;
    }

    /** Checks or unchecks the shortcut at this position. */
    public void toggle(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        ShortcutItem item = items.get(position);
        item.isSelected = !item.isSelected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ShortcutItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        ShortcutItem item = items.get(position);
        row.setText(item.ShortcutName);
        row.setChecked(item.isSelected);
        return row;
    }
}
