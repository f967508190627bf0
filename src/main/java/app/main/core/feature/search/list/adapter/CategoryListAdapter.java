package app.main.core.feature.search.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ebay.kr.auction.search.v2.item.CategoryItem;

import java.util.ArrayList;

/**
 * Rows of the category filter: each category's name and its item count.
 */
public class CategoryListAdapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<CategoryItem> mItems = new ArrayList<>();

    public CategoryListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(ArrayList<CategoryItem> items, boolean isFromSRP) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public CategoryItem getCategoryItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return getCategoryItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
        CategoryItem item = getCategoryItem(position);
        view.setText(item.name + " (" + item.count + ")");
        return view;
    }
}
